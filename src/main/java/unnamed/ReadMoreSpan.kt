package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.webtoonscorp.android.readmore.ReadMoreTextView

// Action 0 expands the text, any other value collapses it.
class ReadMoreSpan(
    val textView: ReadMoreTextView,
    val action: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        textView.setExpanded(action == 0)
    }

    /**
     * Left empty so the span text skips ClickableSpan's default underline and link colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        // intentionally left blank
    }
}

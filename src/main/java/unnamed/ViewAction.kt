package unnamed

import android.view.View
import com.valmedex.section.widgets.InputLayout

/**
 * Click listener whose action is chosen by [kind], acting on [target].
 */
class ViewAction(val target: Any?, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // The close icon of an input clears its text.
            11 -> (target as InputLayout).clearText()
            else -> throw IllegalArgumentException("Unknown ViewAction kind $kind")
        }
    }
}

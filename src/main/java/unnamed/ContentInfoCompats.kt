package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Window insets helpers over ViewCompat.
 */
object ContentInfoCompats {

    /** Sets the view's insets listener; what the listener returns goes on to the children. */
    @JvmStatic
    fun applyToView(view: View, listener: (View, WindowInsetsCompat) -> WindowInsetsCompat) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets -> listener(v, insets) }
    }
}

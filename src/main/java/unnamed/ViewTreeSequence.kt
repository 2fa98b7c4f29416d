/*
 * Lazily yields a view, followed by all of its descendants when it is a ViewGroup.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

fun viewTreeSequence(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) {
        val viewGroup = view
        yieldAll(viewGroup.descendants)
    }
}

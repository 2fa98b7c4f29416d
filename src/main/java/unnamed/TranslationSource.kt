package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Gives the vertical translation of a child view inside its group.
 */
interface TranslationSource {
    fun getChildTranslationY(view: View, group: ViewGroup): Float
}

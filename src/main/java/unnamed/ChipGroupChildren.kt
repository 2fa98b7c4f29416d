package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * The child views of [group], in layout order. [kind] is not read.
 */
class ChipGroupChildren(val group: ViewGroup, val kind: Int) : Sequence<View> {
    override fun iterator(): Iterator<View> = group.children.iterator()
}

/** Keeps the elements for which the merged predicate [predicate] answers true. */
fun <T> Sequence<T>.filter(predicate: MultiCaseFunction1): Sequence<T> = filter { predicate.invoke(it) as Boolean }

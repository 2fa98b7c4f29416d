/*
 * Walks a ViewGroup's children by index against the live childCount; remove deletes the last
 * returned child and steps back, so no child is skipped.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewGroupChildIterator(private val parent: ViewGroup) : MutableIterator<View> {

    private var index: Int = 0

    override fun hasNext(): Boolean = index < parent.childCount

    override fun next(): View {
        val i: Int = index++
        return parent.getChildAt(i) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() { parent.removeViewAt(--index) }
}

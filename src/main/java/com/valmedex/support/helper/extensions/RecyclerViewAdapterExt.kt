/*
 * Tells an adapter to rebind only the rows now on screen, reading the first and last visible
 * positions from the RecyclerView's linear or grid layout manager and passing that range to
 * notifyItemRangeChanged; any other layout manager makes the call throw TypeCastException.
 */
package com.valmedex.support.helper.extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.TypeCastException

/**
 * @Description Allows to notify a change of the currently visible items of the adapter
 * @param 'recycler' required RecyclerView
 *
 */
fun RecyclerView.Adapter<*>.notifyVisibleItemsChange(
        recycler: RecyclerView
) {
    // A RecyclerView with no layout manager set also falls to the else branch and throws.
    when (recycler.layoutManager) {
        is LinearLayoutManager -> {
            val firstVisiblePosition =
                    (recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastVisiblePosition =
                    (recycler.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // Both positions are inclusive, so the count adds one: first 3 and last 7 give 5
            // items, positions 3 through 7.
            val range = (lastVisiblePosition - firstVisiblePosition) + 1
            notifyItemRangeChanged(firstVisiblePosition, range)
        }

        is GridLayoutManager -> {
            val firstVisiblePosition =
                    (recycler.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            val lastVisiblePosition =
                    (recycler.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            val range = (lastVisiblePosition - firstVisiblePosition) + 1
            notifyItemRangeChanged(firstVisiblePosition, range)
        }

        else -> throw TypeCastException("The layout manager used by this recycler view is not supported")
    }
}

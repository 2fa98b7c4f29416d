/*
 * Spaces items in a horizontal list by giving each one half of horizontalSpacing on its left and
 * right, so neighbours end up a full spacing apart. Meanwhile, init pulls the RecyclerView's start
 * and end margins in by that half to cancel the outer offsets. For view types in dismissViewTypes,
 * only position 0 gets left space (plus firstRowTopPadding) and only the last position gets right
 * space. An adapter must be attached before offsets are requested.
 */
package com.valmedex.section.widgets.itemdecorators

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SectionedHorizontalSpaceItemDecoration(
    recycler: RecyclerView,
    private val horizontalSpacing: Float,
    private val dismissViewTypes: ArrayList<Int> = arrayListOf(),
    private val firstRowTopPadding: Float = 0f
) : RecyclerView.ItemDecoration() {


    init {
        val params = recycler.layoutParams as ViewGroup.MarginLayoutParams
        // E.g. with spacing 16, each item gets 8 per side, and the -8 margins bring the first and
        // last item back flush with the original margins.
        params.setMargins(
            params.marginStart - horizontalSpacing.toInt() / 2,
            params.topMargin,
            params.marginEnd - horizontalSpacing.toInt() / 2,
            params.bottomMargin
        )
        recycler.layoutParams = params
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter!!
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION)
            return
        val itemViewType = adapter.getItemViewType(position)

        if (!dismissViewTypes.contains(itemViewType)) {
            outRect.left = horizontalSpacing.toInt() / 2
            outRect.right = horizontalSpacing.toInt() / 2
        } else {
            val listSize = parent.layoutManager?.itemCount ?: 0

            // Add left margin only for the first item to avoid double space between items
            if (position == 0) {
                outRect.left = horizontalSpacing.toInt() / 2 + firstRowTopPadding.toInt()
            }
            if (position == listSize - 1) {
                outRect.right = horizontalSpacing.toInt() / 2
            }
        }
    }
}

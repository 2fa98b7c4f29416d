/*
 * Spaces grid items by giving each one half a gutter on every side and pulling the RecyclerView's
 * own margins in by the same half, so the outer edges line up with the parent. View types in
 * dismissViewTypes keep their side gutters but get top space only in the first row and bottom
 * space only in the last row. The recycler must already have MarginLayoutParams and a
 * GridLayoutManager when this is built, and spanCount is read only at that point.
 */
package com.valmedex.section.widgets.itemdecorators

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SectionedGridSpaceItemDecoration(
    recycler: RecyclerView,
    private val horizontalSpacing: Float,
    private val verticalSpacing: Float,
    private val dismissViewTypes: ArrayList<Int> = arrayListOf(),
    private val firstRowTopPadding: Float = 0f
) : RecyclerView.ItemDecoration() {


    private var spanCount = 0

    init {
        val params = recycler.layoutParams as ViewGroup.MarginLayoutParams
        // Negative half-gutter margins cancel the outer half-offsets that items receive; here and
        // below, verticalSpacing drives left and right, and horizontalSpacing drives top and
        // bottom.
        params.setMargins(
            params.marginStart - verticalSpacing.toInt() / 2,
            params.topMargin - horizontalSpacing.toInt() / 2,
            params.marginEnd - verticalSpacing.toInt() / 2,
            params.bottomMargin - horizontalSpacing.toInt() / 2
        )
        recycler.layoutParams = params

        spanCount = (recycler.layoutManager as GridLayoutManager).spanCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val itemViewType = adapter?.getItemViewType(position)

        outRect.left = verticalSpacing.toInt() / 2
        outRect.right = verticalSpacing.toInt() / 2

        if (!dismissViewTypes.contains(itemViewType)) {
            outRect.top = horizontalSpacing.toInt() / 2
            outRect.bottom = horizontalSpacing.toInt() / 2
        } else {
            val listSize = (parent.layoutManager as GridLayoutManager).itemCount

            // Add top margin only for the first row to avoid double space between items
            if (position < spanCount) {
                var sum = 0
                var temp = 0
                // Counts the leading items that fill the first row by adding span sizes until
                // spanCount is reached; e.g. spanCount 3 with span sizes 1 and 2 gives temp 2, so
                // positions 0 and 1 get top space.
                for (i in 0..spanCount) {
                    if (i < listSize && sum < spanCount) {
                        sum += (parent.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(i)
                        temp++
                    }
                }
                if (position < temp) {
                    outRect.top = horizontalSpacing.toInt() / 2 + firstRowTopPadding.toInt()
                }
            }
            if (position > listSize - 1 - spanCount) {
                var sum = 0
                var temp = 0

                val start = listSize - 1 - spanCount
                // Walks back from the last item in the same way; with 10 items of span 1 and
                // spanCount 3, temp is 3, so positions 7 to 9 get bottom space.
                for (j in listSize - 1 downTo start) {
                    if (j < listSize && sum < spanCount) {
                        sum += (parent.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(j)
                        temp++
                    }
                }

                if (position > listSize - 1 - temp) {
                    outRect.bottom = horizontalSpacing.toInt() / 2
                }
            }
        }
    }
}

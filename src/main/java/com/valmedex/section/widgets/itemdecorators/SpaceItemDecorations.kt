package com.valmedex.section.widgets.itemdecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Factories for the spacing decorations the lists add; sizes are in pixels.
 */
class SpaceItemDecorations {
    companion object {
        fun sectionedGridSpaceItemDecoration(recycler: RecyclerView, horizontalSpacing: Float, verticalSpacing: Float): RecyclerView.ItemDecoration =
            SectionedGridSpaceItemDecoration(recycler, horizontalSpacing, verticalSpacing)

        fun sectionedHorizontalSpaceItemDecoration(recycler: RecyclerView, spacing: Float): RecyclerView.ItemDecoration =
            SectionedHorizontalSpaceItemDecoration(recycler, spacing)

        fun sectionedVerticalSpaceItemDecoration(recycler: RecyclerView, spacing: Float): RecyclerView.ItemDecoration =
            SectionedVerticalSpaceItemDecoration(recycler, spacing)

        /**
         * Puts spacing above every item but the first.
         */
        fun verticalSpaceItemDecoration(spacing: Float): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacing.toInt()
            }
        }

        fun create(spacing: Float): RecyclerView.ItemDecoration = verticalSpaceItemDecoration(spacing)
    }
}

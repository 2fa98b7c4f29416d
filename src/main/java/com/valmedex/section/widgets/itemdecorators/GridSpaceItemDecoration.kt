/*
 * Sets per-item offsets for a grid with a fixed number of columns so that rows and columns are
 * horizontalSpace apart, with no extra space at the outer left and right edges. Each column's left
 * and right offsets add up to the same total, which keeps all columns the same width.
 * mNeedLeftSpacing is set by a first-column item and read by the next one, so that case relies on
 * items being measured in position order.
 */
package com.valmedex.section.widgets.itemdecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(
    private var horizontalSpace: Float,
    private val columns: Int
) : RecyclerView.ItemDecoration() {

    private var mNeedLeftSpacing = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = ((parent.width - horizontalSpace * (columns - 1)) / columns)
        // frameWidth equals horizontalSpace * (columns - 1) / columns, which is each item's total
        // side offset; e.g. width 1000, space 20, 4 columns gives spacing 235 and frameWidth 15.
        val frameWidth = parent.width / columns - spacing
        var itemPosition = (view.layoutParams as RecyclerView.LayoutParams).bindingAdapterPosition

        if (itemPosition < columns) {
            outRect.top = 0
        } else {
            outRect.top = horizontalSpace.toInt()
        }
        if (itemPosition % columns == 0) {
            outRect.left = 0
            outRect.right = frameWidth.toInt()
            mNeedLeftSpacing = true
        } else if ((itemPosition + 1) % columns == 0) {
            mNeedLeftSpacing = false
            outRect.right = 0
            outRect.left = frameWidth.toInt()
        } else if (mNeedLeftSpacing) {
            mNeedLeftSpacing = false
            // With the example numbers, the second column gets left 20 - 15 = 5, which with the
            // first column's right of 15 makes a gap of 20.
            outRect.left = (horizontalSpace - frameWidth).toInt()
            if ((itemPosition + 2) % columns == 0) {
                outRect.right = (horizontalSpace - frameWidth).toInt()
            } else {
                outRect.right = (horizontalSpace / 2).toInt()
            }
        } else if ((itemPosition + 2) % columns == 0) {
            mNeedLeftSpacing = false
            outRect.left = (horizontalSpace / 2).toInt()
            outRect.right = (horizontalSpace - frameWidth).toInt()
        } else {
            mNeedLeftSpacing = false
            outRect.left = (horizontalSpace / 2).toInt()
            outRect.right = (horizontalSpace / 2).toInt()
        }

        outRect.bottom = 0
    }
}

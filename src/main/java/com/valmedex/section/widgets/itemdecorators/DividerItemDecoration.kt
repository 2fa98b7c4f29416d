/*
 * Paints a drawable as a horizontal line under each child currently attached to a RecyclerView,
 * spanning the parent's width inside its left and right padding. The drawable is resolved once in
 * init from resId, and because getItemOffsets is not overridden, no space is reserved, so the line
 * is drawn over whatever lies below the child.
 */
package com.valmedex.section.widgets.itemdecorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import unnamed.ContextDrawables

class DividerItemDecoration
    (
    private val context: Context,
    private val  resId: Int
) :
    RecyclerView.ItemDecoration() {
    private val divider: Drawable?

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var left = parent.paddingLeft
        var right = parent.width - parent.paddingRight

        var childCount = parent.childCount
        for (i in 0 until childCount) {
            var child = parent.getChildAt(i)

            var params = child.layoutParams as RecyclerView.LayoutParams

            // The line starts below the child's bottom margin; a null divider gives a height of 0
            // and nothing is drawn.
            var top = child.bottom + params.bottomMargin
            var bottom = top + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }

    init {
        divider = ContextDrawables.getDrawable(context, resId)
    }
}

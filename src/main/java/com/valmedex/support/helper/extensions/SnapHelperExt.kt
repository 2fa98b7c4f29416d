/*
 * Finds the adapter position of the view a SnapHelper would snap to now, or -1 when there is none.
 */
package com.valmedex.support.helper.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return -1
    val snapView = findSnapView(layoutManager) ?: return -1
    return layoutManager.getPosition(snapView)
}

/*
 * Layout manager for a category's horizontal program strip, so the strip scrolls sideways but not
 * vertically.
 */
package com.valmedex.section.screens.explore.actions.programs.categories

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout manager that never scrolls vertically.
 */
class ProgramsCategoriesLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollVertically(): Boolean = false
}

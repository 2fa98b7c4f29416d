/*
 * Layout manager for the single-category program list, used with vertical orientation so only
 * vertical scrolling remains.
 */
package com.valmedex.section.screens.explore.actions.programs.browse_program

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout manager that never scrolls horizontally.
 */
class ProgramCategoryLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollHorizontally(): Boolean = false
}

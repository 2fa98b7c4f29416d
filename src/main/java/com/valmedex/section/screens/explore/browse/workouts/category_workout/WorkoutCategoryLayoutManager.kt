package com.valmedex.section.screens.explore.browse.workouts.category_workout

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Horizontal scrolling is always refused, whatever orientation is passed.
 */
class WorkoutCategoryLayoutManager(orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(orientation, reverseLayout) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}

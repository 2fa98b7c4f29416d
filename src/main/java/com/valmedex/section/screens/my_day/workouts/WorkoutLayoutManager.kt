package com.valmedex.section.screens.my_day.workouts

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Horizontal scrolling is always disabled, whatever orientation is passed.
 */
class WorkoutLayoutManager(orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(orientation, reverseLayout) {
    override fun canScrollHorizontally(): Boolean = false
}

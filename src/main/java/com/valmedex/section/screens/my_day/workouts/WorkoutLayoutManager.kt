/*
 * Wraps a linear layout manager, keeping the given orientation and reverse setting but never
 * reporting horizontal scroll.
 */
package com.valmedex.section.screens.my_day.workouts

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class WorkoutLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollHorizontally(): Boolean = false
}

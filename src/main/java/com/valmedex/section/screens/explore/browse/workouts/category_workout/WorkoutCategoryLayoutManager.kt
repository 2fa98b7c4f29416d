/*
 * A LinearLayoutManager that always reports it cannot scroll horizontally, whatever orientation it
 * is given.
 */
package com.valmedex.section.screens.explore.browse.workouts.category_workout

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class WorkoutCategoryLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}

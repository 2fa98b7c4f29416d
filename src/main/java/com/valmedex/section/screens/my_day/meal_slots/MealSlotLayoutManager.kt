/*
 * A LinearLayoutManager that always reports it cannot scroll horizontally, whatever orientation is
 * passed in.
 */
package com.valmedex.section.screens.my_day.meal_slots

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class MealSlotLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(
context, orientation, reverseLayout) {
        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }

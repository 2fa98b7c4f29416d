package com.valmedex.section.screens.my_day.meal_slots

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Horizontal scrolling is always off, whatever orientation is passed.
 */
class MealSlotLayoutManager(orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(
orientation, reverseLayout) {
        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }

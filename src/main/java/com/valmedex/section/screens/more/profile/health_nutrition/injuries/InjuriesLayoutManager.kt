package com.valmedex.section.screens.more.profile.health_nutrition.injuries

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A linear layout that never scrolls horizontally, whatever the orientation passed.
 */
class InjuriesLayoutManager(orientation: Int, reverseLayout: Boolean) : LinearLayoutManager (orientation, reverseLayout) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}

/*
 * A vertical or horizontal linear layout that never scrolls horizontally, whatever orientation it
 * is given.
 */
package com.valmedex.section.screens.more.profile.health_nutrition.injuries

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class InjuriesLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager (context, orientation, reverseLayout) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}

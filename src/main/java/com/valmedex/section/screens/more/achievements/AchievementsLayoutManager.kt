/*
 * A LinearLayoutManager that always reports that it cannot scroll horizontally, whatever its
 * orientation; with the VERTICAL orientation used by AchievementsActivity, only vertical scrolling
 * remains.
 */
package com.valmedex.section.screens.more.achievements

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class AchievementsLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollHorizontally() = false
}

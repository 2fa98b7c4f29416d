/*
 * Supplies a vertical-capable LinearLayoutManager that never scrolls horizontally, used for the
 * saved breathing items list.
 */
package com.valmedex.section.screens.explore.browse.breathing

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class BrowseBreathingItemLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollHorizontally(): Boolean = false
}

/*
 * Provides a LinearLayoutManager with horizontal scrolling switched off, installed on the search
 * results list of the breathing screen.
 */
package com.valmedex.section.screens.explore.browse.breathing

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class BrowseBreathingSearchLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollHorizontally(): Boolean = false
}

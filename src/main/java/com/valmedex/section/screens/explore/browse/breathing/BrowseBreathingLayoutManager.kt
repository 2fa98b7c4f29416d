/*
 * Provides a LinearLayoutManager that always refuses horizontal scrolling, installed on the
 * breathing categories list in the browse screen.
 */
package com.valmedex.section.screens.explore.browse.breathing

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class BrowseBreathingLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollHorizontally(): Boolean = false
}

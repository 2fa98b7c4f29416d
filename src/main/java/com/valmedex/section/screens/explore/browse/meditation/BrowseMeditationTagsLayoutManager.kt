/*
 * Supplies the linear layout for the saved-items list, with horizontal scrolling always reported
 * as unavailable.
 */
package com.valmedex.section.screens.explore.browse.meditation

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class BrowseMeditationTagsLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Always returns false, so this list never scrolls horizontally even if a horizontal
     * orientation is given.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

}

/*
 * Supplies a vertical list layout that refuses horizontal scrolling, whatever orientation is
 * passed to the constructor.
 */
package com.valmedex.section.screens.explore.browse.meditation

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class BrowseMeditationListLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Always returns false, so this list never scrolls sideways even if a horizontal orientation
     * is given.
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }

}

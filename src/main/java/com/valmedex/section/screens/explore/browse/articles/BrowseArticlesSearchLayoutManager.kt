/*
 * Lays out the search results list in a line as its parent does, except that horizontal scrolling
 * is always refused.
 */
package com.valmedex.section.screens.explore.browse.articles

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class BrowseArticlesSearchLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}

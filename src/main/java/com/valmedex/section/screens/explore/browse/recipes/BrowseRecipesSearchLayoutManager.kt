/*
 * LinearLayoutManager for the search results list that always answers false to horizontal
 * scrolling, regardless of the given orientation.
 */
package com.valmedex.section.screens.explore.browse.recipes

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class BrowseRecipesSearchLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollHorizontally() = false
}

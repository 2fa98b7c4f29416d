/*
 * A LinearLayoutManager that passes its arguments through unchanged but always reports that it
 * cannot scroll horizontally, so the list never scrolls sideways.
 */
package com.valmedex.section.screens.community.global_search

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchableGlobalLayoutManager(context: Context, @RecyclerView.Orientation orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollHorizontally() = false
}

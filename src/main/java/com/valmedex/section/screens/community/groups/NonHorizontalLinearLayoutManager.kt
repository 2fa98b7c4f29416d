package com.valmedex.section.screens.community.groups

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Horizontal scrolling is blocked, leaving horizontal swipes to enclosing views.
 */
class NonHorizontalLinearLayoutManager(
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(null, orientation, reverseLayout) {
    // LinearLayoutManager does not use the context argument
    override fun canScrollHorizontally(): Boolean = false
}

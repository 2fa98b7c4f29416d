/*
 * A vertical-use LinearLayoutManager that always reports it cannot scroll horizontally, so its
 * RecyclerView never scrolls sideways whatever orientation is passed.
 */
package com.valmedex.section.screens.notifications

import androidx.recyclerview.widget.LinearLayoutManager

class VerticalOnlyLayoutManager(orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(null, orientation, reverseLayout) {
  override fun canScrollHorizontally() = false
}

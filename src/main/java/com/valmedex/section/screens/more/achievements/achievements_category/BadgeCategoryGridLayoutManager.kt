package com.valmedex.section.screens.more.achievements.achievements_category

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid that never scrolls horizontally, whatever orientation is passed.
 */
class BadgeCategoryGridLayoutManager(spanCount: Int, orientation: Int) :
    GridLayoutManager(spanCount, orientation) {
    override fun canScrollHorizontally() = false
}

/*
 * GridLayoutManager that is never laid out in reverse and reports that it cannot scroll
 * horizontally, whatever orientation it is given.
 */
package com.valmedex.section.screens.more.achievements.achievements_category

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class BadgeCategoryGridLayoutManager(context: Context, spanCount: Int, orientation: Int) :
    GridLayoutManager(context, spanCount, orientation, false) {
    override fun canScrollHorizontally() = false
}

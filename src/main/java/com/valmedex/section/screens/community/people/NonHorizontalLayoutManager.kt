/*
 * Linear list layout whose canScrollHorizontally always returns false, so the list never scrolls
 * sideways, whatever orientation is passed.
 */
package com.valmedex.section.screens.community.people

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonHorizontalLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollHorizontally(): Boolean = false
}

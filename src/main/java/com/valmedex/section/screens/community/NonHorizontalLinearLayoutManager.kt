/*
 * A LinearLayoutManager that always reports it cannot scroll horizontally, whatever orientation it
 * is given.
 */
package com.valmedex.section.screens.community

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonHorizontalLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}

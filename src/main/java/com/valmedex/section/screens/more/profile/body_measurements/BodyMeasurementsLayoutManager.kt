/*
 * A LinearLayoutManager that never allows horizontal scrolling, whatever orientation it is built
 * with.
 */
package com.valmedex.section.screens.more.profile.body_measurements

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class BodyMeasurementsLayoutManager(
    context: Context?, orientation: Int,
    reverseLayout: Boolean,
) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}

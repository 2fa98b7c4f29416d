/*
 * A vertical two-column grid layout manager, not reversed, that reports it cannot scroll
 * horizontally, so only vertical scrolling remains.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

class SingleScrollGridLayoutManager(
    context: Context
) : GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false) {

    override fun canScrollHorizontally() = false
}

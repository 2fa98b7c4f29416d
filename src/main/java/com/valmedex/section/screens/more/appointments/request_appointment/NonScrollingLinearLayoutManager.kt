/*
 * A vertical, non-reversed linear layout manager that reports it cannot scroll horizontally;
 * vertical scrolling keeps the default behaviour.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLinearLayoutManager(context: Context) : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {

    override fun canScrollHorizontally() = false
}

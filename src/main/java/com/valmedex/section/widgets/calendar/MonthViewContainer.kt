package com.valmedex.section.widgets.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valmedex.R
import com.valmedex.section.widgets.animation.ViewContainer
import unnamed.ViewIds3

/**
 * Holds the header of a month page: the month name, the back and forward arrows and the row of
 * weekday titles.
 */
class MonthViewContainer(view: View) : ViewContainer(view) {
    val titlesContainer: ViewGroup = view.findViewById<ViewGroup>(R.id.titlesContainer)!!
    val monthName: TextView = view.findViewById<TextView>(ViewIds3.monthName)!!
    val backMonth: View = view.findViewById<View>(ViewIds3.ivBackMonth)!!
    val forwardMonth: View = view.findViewById<View>(ViewIds3.ivForwardMonth)!!
}

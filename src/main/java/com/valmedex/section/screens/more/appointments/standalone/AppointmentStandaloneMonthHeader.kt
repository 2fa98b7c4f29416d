/*
 * Sets up each month header of the standalone calendar once, then moves between months on arrow
 * taps. Each arrow scrolls the calendar and asks the activity's fetchAvailableSlots for the new
 * month's days. When those slots arrive, the callback redraws that month so its bookable days
 * show.
 */
package com.valmedex.section.screens.more.appointments.standalone

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.valmedex.section.widgets.calendar.CalendarMonth
import com.valmedex.section.widgets.calendar.MonthViewContainer
import com.valmedex.support.helper.extensions.debounceOrClick
import org.threeten.bp.LocalDate
import unnamed.CalendarFragmentBinding

/**
 * Month header of the standalone booking calendar: month title, weekday titles and the arrows that
 * move one month and load its slots.
 */
object `AppointmentStandaloneActivity$loadSelectDate$1$2` {

    @JvmStatic
    fun bindHeader(activity: AppointmentStandaloneActivity, container: MonthViewContainer, data: CalendarMonth, binding: CalendarFragmentBinding) {
        // A header already set up for this month keeps its setup.
        if (container.titlesContainer.tag == data.yearMonth) return
        container.titlesContainer.tag = data.yearMonth
        // Month names come from string resources named by the zero-based month ordinal, so January
        // reads month_name_0; the year follows after a space.
        container.monthName.text = activity.getString(
            activity.resources.getIdentifier("month_name_" + data.yearMonth.month.ordinal, "string", activity.packageName)
        ) + " " + data.yearMonth.year
        container.backMonth.debounceOrClick("Request Appointment") { onPreviousMonthClick(activity, data, binding) }
        container.forwardMonth.debounceOrClick("Request Appointment") { onNextMonthClick(activity, data, binding) }
        // Every child of the titles container must be a TextView, because findTitleView casts it;
        // each one gets weekday_abrev_ plus its index, starting at 0.
        container.titlesContainer.children.map(::findTitleView).forEachIndexed { index, textView ->
            textView.text = activity.getString(
                activity.resources.getIdentifier("weekday_abrev_$index", "string", activity.packageName)
            )
        }
    }

    @JvmStatic
    fun findTitleView(view: View): TextView = view as TextView

    /** Slots are never requested for days before today. */
    @JvmStatic
    fun onPreviousMonthClick(activity: AppointmentStandaloneActivity, month: CalendarMonth, binding: CalendarFragmentBinding): Any {
        val previous = month.yearMonth.minusMonths(1)
        binding.calendarView.smoothScrollToMonth(previous)
        // The start is moved up to today. When the whole previous month is already past, first
        // falls after that month's end and no request is made. Going back from next month to the
        // current one fetches today through the end of the month.
        val first = previous.atDay(1).let { if (it < LocalDate.now()) LocalDate.now() else it }
        if (!first.isAfter(previous.atEndOfMonth())) {
            activity.fetchAvailableSlots(first, previous.atEndOfMonth()) { binding.calendarView.notifyMonthChanged(previous) }
        }
        // Unit is returned as Any to fit the click callers.
        return Unit
    }

    @JvmStatic
    fun onNextMonthClick(activity: AppointmentStandaloneActivity, month: CalendarMonth, binding: CalendarFragmentBinding): Any {
        val next = month.yearMonth.plusMonths(1)
        binding.calendarView.smoothScrollToMonth(next)
        // Later months are fetched whole, from the 1st to the last day.
        activity.fetchAvailableSlots(next.atDay(1), next.atEndOfMonth()) { binding.calendarView.notifyMonthChanged(next) }
        return Unit
    }
}

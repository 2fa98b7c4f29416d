/*
 * Fills the month header of the appointment calendar and handles month navigation. bind sets the
 * localized month title and weekday labels from string resources looked up by name, and attaches
 * the back and forward arrow handlers. Each arrow scrolls the calendar to the adjacent month. It
 * then asks requestAppointmentNetworkOwner to fetch slots for a date range in that month, passing
 * a callback that redraws that month so its day cells re-check availability.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.valmedex.section.widgets.animation.MonthHeaderFooterBinder
import com.valmedex.section.widgets.calendar.CalendarMonth
import com.valmedex.section.widgets.calendar.MonthViewContainer
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.time.nextMonth
import com.valmedex.support.helper.extensions.time.previousMonth
import unnamed.CalendarBinding
import org.threeten.bp.Month as Months
import org.threeten.bp.LocalDate as TimeRange3
import org.threeten.bp.YearMonth as YearAndMonth

class CalendarMonthBinder(private val activity: RequestAppointmentActivity,
                                     private val binding: CalendarBinding) :

    MonthHeaderFooterBinder<MonthViewContainer> {


    override fun create(view: View) = MonthViewContainer(view)

    override fun bind(container: MonthViewContainer, data: CalendarMonth) {
        // The tag marks a header that is already set up. The month title, arrow handlers and
        // weekday labels are therefore set only when a container is bound to a different month.
        if (container.titlesContainer.tag != data.yearMonth) {
            container.titlesContainer.tag = data.yearMonth
            // The resource name is month_name_ plus the zero-based month ordinal, so March looks
            // up month_name_2; a space and the year follow. getIdentifier returns 0 for a missing
            // name, and getString then throws.
            container.monthName.text = activity.getString(
                activity.resources.getIdentifier("month_name_" +
                        Months.from(data.yearMonth.month).ordinal, "string", activity.packageName)) +
                    " " + data.yearMonth.year
            // Both handlers capture data, so they move relative to the month bound here. Because
            // the tag check re-binds them whenever the month changes, they stay in step with the
            // title.
            container.backMonth.debounceOrClick("Request Appointment") {
                onBackMonthClicked(data, binding, activity)
            }
            container.forwardMonth.debounceOrClick("Request Appointment") {
                onForwardMonthClicked(data, binding, activity)
            }

            // Each child is cast to TextView and labelled weekday_abrev_ plus its index, starting
            // at 0 for the first child; a child of any other type throws ClassCastException.
            container.titlesContainer.children.map(::asTextView).forEachIndexed { index, textView ->
                textView.text =  activity.getString(
                    activity.resources.getIdentifier("weekday_abrev_" +
                            index, "string", activity.packageName))
            }
        }


    }

    internal fun onBackMonthClicked(
        data: CalendarMonth,
        binding: CalendarBinding,
        activity: RequestAppointmentActivity
    ) {

            val previousMonth = data.yearMonth.previousMonth
            binding.calendar.smoothScrollToMonth(previousMonth)
            // For example, if today is the 10th of some month and the user steps back into it, the
            // range runs from today to that month's last day rather than from the 1st.
            val prevFirstDay = TimeRange3.of(previousMonth.year, Months.from(previousMonth.month).value, 1)
            // Slots are never requested for days before today
            val startDate = if (prevFirstDay < TimeRange3.now()) TimeRange3.now() else prevFirstDay
            // lengthOfMonth gives the real last day, so a leap-year February ends on the 29th.
            val endDate = TimeRange3.of(
                previousMonth.year,
                Months.from(previousMonth.month).value,
                previousMonth.lengthOfMonth()
            )

            // A previous month wholly before today has nothing to request.
            if (startDate > endDate) return
            activity.requestAppointmentNetworkOwner.fetchAvailableSlotsAndUpdateCalendar(
                startDate,
                endDate
            ) {
                notifyPreviousMonth(binding, previousMonth)
            }
    }

    internal fun onForwardMonthClicked(
        data: CalendarMonth,
        binding: CalendarBinding,
        activity: RequestAppointmentActivity
    ) {

            // Unlike the back arrow, the forward range is not clamped to today; it always spans
            // the whole month, from day 1 to lengthOfMonth.
            val nextMonth = data.yearMonth.nextMonth
            binding.calendar.smoothScrollToMonth(nextMonth)

            activity.requestAppointmentNetworkOwner.fetchAvailableSlotsAndUpdateCalendar(
                TimeRange3.of(nextMonth.year, Months.from(nextMonth.month).value, 1),
                TimeRange3.of(
                    nextMonth.year,
                    Months.from(nextMonth.month).value,
                    nextMonth.lengthOfMonth()
                )
            ) {
                notifyNextMonth(binding, nextMonth)
            }
    }

    private fun notifyPreviousMonth(binding: CalendarBinding, previousMonth: YearAndMonth) {
        binding.calendar.notifyMonthChanged(previousMonth)
    }

    private fun notifyNextMonth(binding: CalendarBinding, nextMonth: YearAndMonth) {
        binding.calendar.notifyMonthChanged(nextMonth)
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private fun asTextView(view: View): TextView = view as TextView

}

/*
 * Draws each day cell of the appointment calendar and handles taps on it. bind sets the day number
 * and colours the cell from state held on the activity: currentDaysList decides whether a day has
 * an entry, and selectedDate decides which active day is highlighted. A tap on an active day
 * either clears the selection or requests that day's slots and moves the selection. It then asks
 * the calendar to redraw the affected dates, which runs bind on them again. Taps apply the same
 * activity test as drawing, so a greyed-out cell ignores taps.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import android.view.View
import com.valmedex.network.models.response.authorized.AvailableHourModel
import com.valmedex.section.widgets.animation.CalendarDay
import com.valmedex.section.widgets.animation.MonthDayBinder
import com.valmedex.section.widgets.calendar.DayPosition
import com.valmedex.section.widgets.calendar.DayViewContainer
import com.valmedex.support.helper.extensions.onClick
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import unnamed.AppLogger
import unnamed.CalendarBinding
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.DrawableResourceIds
import org.threeten.bp.Month as Months
import unnamed.TemporalHelper
import org.threeten.bp.LocalDate as TimeRange3

class CalendarDayBinder(val activity: RequestAppointmentActivity,
                        val binding: CalendarBinding) :

    MonthDayBinder<DayViewContainer> {



    override fun create(view: View) = DayViewContainer(view)

    override fun bind(container: DayViewContainer, data: CalendarDay) {
        bodyCalendarDayBinder("Month Date Binding", data, container, binding)
    }

    private fun bodyCalendarDayBinder(
        tag:String,
        data: CalendarDay,
        container: DayViewContainer,
        binding: CalendarBinding
    ) {
        val logger = AppLogger.tree
        logger.setTag(tag)
        logger.debug("${Months.from(data.date.month)}/${data.date.year}")

        // The click handler below reads container.day when the tap happens, so it acts on the day
        // most recently bound to this container.
        container.day = data

        // Each bind installs a fresh handler, replacing the one from any earlier bind of this
        // container.
        container.view.onClick {
            this.onDayClicked(activity,container, binding)
        }

        container.textView.text = data.date.dayOfMonth.toString()
        container.textView.showView()

        // Filters by the exact day of the cell. A day counts as available when the list has an
        // entry for that day. A null currentDaysList is treated the same as an empty one.
        val daysOfCaptain: ArrayList<AvailableHourModel>? = activity.currentDaysList?.filter {
            it.date == container.day.date
        }?.toCollection(ArrayList())

        val isEmpty = (daysOfCaptain == null || daysOfCaptain.isEmpty())

        // A day is active only if it is not before TimeRange3.now(), lies in the displayed month
        // rather than the padding, and has an entry. Anything else is greyed out.
        if (container.day.date >= TimeRange3.now() && container.day.position == DayPosition.MonthDate && !isEmpty) {
            // selectedDate is null when nothing is selected, so then no active cell gets the
            // highlight.
            if (container.day.date == this.activity.selectedDate) {
                container.textView.setTextColor(
                    ContextColors.getColor(
                        activity.mContext,
                        ColorResources.selected_thumb
                    )
                )
                container.textView.setBackgroundResource(DrawableResourceIds.tag_shape_success)
            } else {
                container.textView.setTextColor(
                    ContextColors.getColor(
                        activity.mContext,
                        ColorResources.textButton
                    )
                )
                container.textView.background = null
            }
        } else {
            container.textView.setTextColor(
                ContextColors.getColor(
                    activity.mContext,
                    ColorResources.widgetbg05
                )
            )
            container.textView.background = null
        }


    }

    internal fun onDayClicked(
        activity: RequestAppointmentActivity,
        container: DayViewContainer,
        binding: CalendarBinding
    ) {
        onDayClickedBody(container, binding, activity)
    }

    /**
     * Repeats the availability test from the bind path instead of trusting the cell's colour, so a
     * tap on a past, padding or empty day has no effect.
     */
    private fun onDayClickedBody(
        container: DayViewContainer,
        binding: CalendarBinding,
        activity: RequestAppointmentActivity
    ) {
        val daysOfCaptain: ArrayList<AvailableHourModel>? = activity.currentDaysList
            ?.filter {
                it.date == container.day.date
            }
            ?.toCollection(ArrayList())
        val isEmpty = (daysOfCaptain == null || daysOfCaptain.isEmpty())

        if (container.day.date >= TimeRange3.now() && container.day.position == DayPosition.MonthDate && !isEmpty) {
            val selectedDateOld = activity.selectedDate
            // Tapping the day that is already selected deselects it: the selection is cleared, the
            // hour list is reset to TemporalHelper's default list, and the hour title and grid are
            // hidden.
            if (selectedDateOld == container.day.date) {
                activity.selectedDate = null
                // The saved old value is passed here, because activity.selectedDate has just been
                // set to null.
                binding.calendar.notifyDateChanged(selectedDateOld)
                activity.availableHoursListAdapter.setList(TemporalHelper.createDefaultList())

                activity.dataBinding.calendarSection.tvHourTitle.stashView() //TITLE
                activity.dataBinding.calendarSection.hoursGrid.stashView()
            } else {
                activity.requestAppointmentNetworkOwner.fetchAvailableSlotsForDay(
                    container.day.date
                )
                // Both the new and the old date are redrawn so the highlight moves. For example,
                // tapping the 12th while the 9th is selected draws the 12th highlighted and the
                // 9th plain. The old date is null on the first selection, so only the new date is
                // redrawn then.
                activity.selectedDate = container.day.date
                binding.calendar.notifyDateChanged(container.day.date)
                if (selectedDateOld != null) {
                    binding.calendar.notifyDateChanged(selectedDateOld)
                }
            }
        }
    }

}

package com.valmedex.section.screens.more.appointments.standalone

import android.view.View
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.hideView
import com.valmedex.section.widgets.calendar.DayViewContainer
import unnamed.CalendarFragmentBinding
import unnamed.TemporalHelper

/**
 * Day taps of the standalone booking calendar: a bookable day is selected and its hours fetched;
 * tapping the selected day again clears it.
 */
object AppointmentStandaloneDayClick {

    @JvmStatic
    fun onDayClick(activity: AppointmentStandaloneActivity, container: DayViewContainer, binding: CalendarFragmentBinding, v: View) {
        if (!activity.isBookable(container.day)) return
        // A new day needs a new slot before Next is enabled again.
        binding.submitButton.disable()
        activity.viewModel.selectedSlot = null
        val oldDate = activity.viewModel.selectedDate
        if (oldDate == container.day.date) {
            activity.viewModel.selectedDate = null
            binding.calendarView.notifyDateChanged(oldDate)
            binding.headerText.hideView()
            activity.availableHoursListAdapter.setList(TemporalHelper.createDefaultList())
        } else {
            activity.viewModel.selectedDate = container.day.date
            activity.fetchAvailableSlotsForDay(container.day.date)
            binding.calendarView.notifyDateChanged(container.day.date)
            oldDate?.let { binding.calendarView.notifyDateChanged(it) }
        }
    }
}

package com.valmedex.section.screens.more.appointments.request_appointment

import android.view.View
import com.valmedex.section.widgets.calendar.DayViewContainer
import unnamed.FlowBehavior

/**
 * Day taps of the reschedule calendar, handed to the activity.
 */
object RescheduleDayClick {

    @JvmStatic
    fun onDayClick(binding: FlowBehavior, activity: RescheduleAppointmentActivity, container: DayViewContainer, v: View) =
        activity.onDayClick(binding, container)
}

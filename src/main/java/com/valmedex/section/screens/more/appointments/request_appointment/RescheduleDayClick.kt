package com.valmedex.section.screens.more.appointments.request_appointment

import android.view.View
import com.valmedex.section.widgets.calendar.CalendarMonth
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

/**
 * The month arrows of the reschedule calendar, as the click dispatchers call them.
 */
object `RescheduleAppointmentActivity$RescheduleAppointmentFlowBehavior$loadSelectDate$1$3` {

    @JvmStatic
    fun onBackMonthClick(activity: RescheduleAppointmentActivity, flow: FlowBehavior, month: CalendarMonth): Any {
        activity.requestAppointmentFlowOwner.onBackMonthClick(month)
        return Unit
    }

    @JvmStatic
    fun onForwardMonthClick(activity: RescheduleAppointmentActivity, flow: FlowBehavior, month: CalendarMonth): Any {
        activity.requestAppointmentFlowOwner.onForwardMonthClick(month)
        return Unit
    }
}

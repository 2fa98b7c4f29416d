package com.valmedex.section.screens.more.appointments.request_appointment

import com.valmedex.section.widgets.calendar.CalendarMonth
import com.valmedex.section.widgets.calendar.DayViewContainer
import unnamed.CalendarBinding

/**
 * The day tap of the request-appointment calendar, as the click dispatchers call it.
 */
object `RequestAppointmentActivity$RequestAppointmentFlowBehavior$loadSelectDate$1$2` {

    @JvmStatic
    fun bindDay(activity: RequestAppointmentActivity, container: DayViewContainer, binding: CalendarBinding) =
        CalendarDayBinder(activity, binding).onDayClicked(activity, container, binding)
}

/**
 * The month arrows of the request-appointment calendar, as the click dispatchers call them.
 */
object `RequestAppointmentActivity$RequestAppointmentFlowBehavior$loadSelectDate$1$3` {

    @JvmStatic
    fun onBackMonthClicked(month: CalendarMonth, binding: CalendarBinding, activity: RequestAppointmentActivity): Any {
        CalendarMonthBinder(activity, binding).onBackMonthClicked(month, binding, activity)
        return Unit
    }

    @JvmStatic
    fun onForwardMonthClicked(month: CalendarMonth, binding: CalendarBinding, activity: RequestAppointmentActivity): Any {
        CalendarMonthBinder(activity, binding).onForwardMonthClicked(month, binding, activity)
        return Unit
    }
}

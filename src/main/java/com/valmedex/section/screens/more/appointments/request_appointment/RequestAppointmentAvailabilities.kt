package com.valmedex.section.screens.more.appointments.request_appointment

/**
 * Two availability choices, each with a fixed int value from 0.
 */
enum class RequestAppointmentAvailabilities(val value: Int) {

    DATE(0),
    PROFESSIONAL(1)
}

package com.valmedex.section.screens.more.appointments.request_appointment

/**
 * Five pages, with int values 0 to 4 in declaration order.
 */
enum class RequestAppointmentPages(val value: Int) {
    SPECIALTY(0),
    AVAILABILITY(1),
    DATE(2),
    PROFESSIONAL(3),
    REVIEW(4)
}

/*
 * Wraps the receiver's bookAppointment call as a no-argument function object, for anywhere a () ->
 * Unit callback is expected.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

class BookAppointmentFunction(
    private val receiver: RequestAppointmentActivity.RequestAppointmentNetworkingBehaviour
) : () -> Unit {
    override fun invoke() {
        receiver.bookAppointment()
    }
}

/*
 * Wraps the receiver's proCallback as a function object that takes a Boolean and a list of
 * professional profiles and forwards both.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import com.valmedex.network.models.response.authorized.ProfessionalProfileModel

class ProCallbackFunction(
    private val receiver: RequestAppointmentActivity.RequestAppointmentNetworkingBehaviour
) : (Boolean, List<ProfessionalProfileModel>) -> Unit {
    override fun invoke(p1: Boolean, p2: List<ProfessionalProfileModel>) {
        receiver.proCallback(p1, p2)
    }
}

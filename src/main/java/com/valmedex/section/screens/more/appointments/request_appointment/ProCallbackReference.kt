/*
 * Callable wrapper that forwards a flag and a list of professional profiles to proCallback on the
 * activity's networking behaviour object.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProCallbackReference(receiver: Any) :
    FunctionReferenceImpl(
        2, receiver, RequestAppointmentActivity.RequestAppointmentNetworkingBehaviour::class.java, "proCallback",
        "proCallback(ZLjava/util/List;)V", 0
    ),
    Function2<Boolean, List<ProfessionalProfileModel>, Any?> {

    /**
     * The receiver must be a RequestAppointmentNetworkingBehaviour, not the activity itself, or
     * the cast fails.
     */
    override fun invoke(p1: Boolean, p2: List<ProfessionalProfileModel>) {
        (this.receiver as RequestAppointmentActivity.RequestAppointmentNetworkingBehaviour).proCallback(p1, p2)
    }
}

/*
 * Callable wrapper that forwards a four-argument professional selection to the activity's
 * onAvailableProfessionalSelection, so that method can be passed as a Function4.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.BaseListAdapter

internal class ProfessionalSelectionReference(receiver: Any) :
    FunctionReferenceImpl(
        4, receiver, RequestAppointmentActivity::class.java, "onAvailableProfessionalSelection",
        "onAvailableProfessionalSelection(Lcom/valmedex/section/base/adapter/BaseAdapter;ILjava/lang/Object;Ljava/lang/Enum;)V", 0
    ),
    Function4<BaseListAdapter, Int, Any, Enum<*>, Any?> {

    /**
     * The receiver is cast on every call and must be a RequestAppointmentActivity.
     */
    override fun invoke(p1: BaseListAdapter, p2: Int, p3: Any, p4: Enum<*>) {
        (this.receiver as RequestAppointmentActivity).onAvailableProfessionalSelection(p1, p2, p3, p4)
    }
}

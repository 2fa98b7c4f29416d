/*
 * Callable wrapper that forwards a four-argument hour selection to the activity's
 * onAvailableHourSelection, so that method can be handed over wherever a Function4 is expected.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.BaseListAdapter

internal class HourSelectionReference(receiver: Any) :
    FunctionReferenceImpl(
        4, receiver, RequestAppointmentActivity::class.java, "onAvailableHourSelection",
        "onAvailableHourSelection(Lcom/valmedex/section/base/adapter/BaseAdapter;ILjava/lang/Object;Ljava/lang/Enum;)V", 0
    ),
    Function4<BaseListAdapter, Int, Any, Enum<*>, Any?> {

    /**
     * The stored receiver is cast on each call, so it must be a RequestAppointmentActivity.
     */
    override fun invoke(p1: BaseListAdapter, p2: Int, p3: Any, p4: Enum<*>) {
        (this.receiver as RequestAppointmentActivity).onAvailableHourSelection(p1, p2, p3, p4)
    }
}

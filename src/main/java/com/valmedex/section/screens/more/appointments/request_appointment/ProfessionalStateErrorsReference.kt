/*
 * Callable wrapper that forwards adapter, binding, load state and click type to the activity's
 * stateErrors. It has the same target as the hour variant but is used for the professional list.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import androidx.databinding.ViewDataBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.BaseListAdapter
import unnamed.ClickType
import unnamed.LoadState as RequestStatus

internal class ProfessionalStateErrorsReference(receiver: Any) :
    FunctionReferenceImpl(
        4,
        receiver,
        RequestAppointmentActivity::class.java,
        "stateErrors",
        "stateErrors(Lcom/valmedex/section/base/adapter/BaseAdapter;Landroidx/databinding/ViewDataBinding;Lcom/valmedex/support/data/common/NetworkState;Lcom/valmedex/section/base/adapter/ClickType;)V",
        0
    ),
    Function4<BaseListAdapter, ViewDataBinding, RequestStatus?, ClickType, Any?> {

    /**
     * The state may be null and is passed on as is; a receiver that is not a
     * RequestAppointmentActivity makes the cast throw.
     */
    override fun invoke(p1: BaseListAdapter, p2: ViewDataBinding, p3: RequestStatus?, p4: ClickType) {
        (this.receiver as RequestAppointmentActivity).stateErrors(p1, p2, p3, p4)
    }
}

/*
 * Sets up BaseListAdapter for appointments. Each AppointmentModel is shown by an
 * AppointmentViewHolder inflated from view_appointments_card, and list updates are compared with
 * AppointmentDiffCallback. Two state configurations supply the generic state card and the
 * empty-appointments layout.
 */
package com.valmedex.section.screens.more.appointments.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.AppointmentModel
import com.valmedex.section.base.adapter.state.StateCardViewHolder
import unnamed.AdapterSettings
import unnamed.BaseListAdapter
import unnamed.ClickType
import unnamed.EmptyStateConfig
import unnamed.LoadState
import unnamed.ResourceIds

/**
 * Both handlers default to lambdas that ignore every argument, so clicks and error-view events are
 * dropped unless the caller supplies handlers.
 */
class AppointmentListAdapter(
    recyclerView: RecyclerView,
    clickListener: (BaseListAdapter, Int, Any, Enum<*>) -> Unit = { _, _, _, _ -> },
    errorViews: (BaseListAdapter, ViewDataBinding, LoadState?, ClickType) -> Unit = { _, _, _, _ -> }
) :
    BaseListAdapter(
        listOf(
            AdapterSettings(
                AppointmentViewHolder::class,
                AppointmentModel::class,
                ResourceIds.view_appointments_card
            )
        ), clickListener, errorViews, recyclerView = recyclerView
    ) {

    override val adapterDiff = AppointmentDiffCallback()

    // The two entries differ in their Boolean: false for the generic StateCardViewHolder and true
    // for AppointmentsStateViewHolder. How that flag picks between them is decided inside
    // BaseListAdapter.
    override var stateSettings: List<EmptyStateConfig> =
        listOf(
            EmptyStateConfig(StateCardViewHolder::class, false, ResourceIds.item_view_state),
            EmptyStateConfig(
                AppointmentsStateViewHolder::class,
                true,
                ResourceIds.layout_empty_appointments
            )
        )
    // These functions are not used as the constructor defaults, which are inline lambdas. Their
    // empty bodies and parameter lists match the two handler types, so they can be passed as
    // function references where a no-op handler is wanted.
    companion object {
        /** No-op defaults of the item click and error view handlers (SwitchFunction4). */
        fun noOpClickListener(adapter: unnamed.BaseListAdapter, position: Int, item: Any?, type: Enum<*>) {
        }

        fun noOpErrorListener(adapter: unnamed.BaseListAdapter, binding: androidx.databinding.ViewDataBinding, state: unnamed.LoadState?, type: unnamed.ClickType) {
        }
    }
}

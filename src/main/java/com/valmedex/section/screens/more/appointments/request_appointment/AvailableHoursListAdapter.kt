/*
 * Sets up a list adapter that shows AvailableHour items with AvailableHourViewHolder on the
 * view_available_hour_card layout and diffs them with AvailableHoursDiffCallback. The click and
 * error handlers are passed on to BaseListAdapter and default to lambdas that ignore their
 * arguments.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.AvailableHour
import unnamed.AdapterSettings
import unnamed.BaseListAdapter
import unnamed.ClickType
import unnamed.LoadState
import unnamed.ResourceIds

class AvailableHoursListAdapter(
    recyclerView: RecyclerView,
    clickListener: (BaseListAdapter, Int, Any, Enum<*>) -> Unit = { _, _, _, _ -> },
    errorViews: (BaseListAdapter, ViewDataBinding, LoadState?, ClickType) -> Unit = { _, _, _, _ -> }
) : BaseListAdapter(
    listOf(AdapterSettings(AvailableHourViewHolder::class, AvailableHour::class, ResourceIds.view_available_hour_card)),
    clickListener,
    errorViews,
    recyclerView = recyclerView
) {

    // Slot identity is the start time alone, so two slots that share a start time are treated as
    // the same item during diffing.
    override val adapterDiff = AvailableHoursDiffCallback()

    companion object {
        /** No-op defaults of the item click and error view handlers (SwitchFunction4). */
        fun noOpClickListener(adapter: unnamed.BaseListAdapter, position: Int, item: Any?, type: Enum<*>) {
        }

        fun noOpErrorListener(adapter: unnamed.BaseListAdapter, binding: androidx.databinding.ViewDataBinding, state: unnamed.LoadState?, type: unnamed.ClickType) {
        }
    }
}

/*
 * Sets up a list adapter for professional cards, binding ProfessionalProfileModel items through
 * AvailableProfessionalsViewHolder on the view_professional_card layout. The click handler
 * receives the adapter, a position, the item and a click type enum; the holder reports CARD or
 * SEE_MORE. The error handler receives an error binding with its LoadState and a ClickType. Both
 * handlers default to lambdas that ignore their arguments.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import unnamed.AdapterSettings
import unnamed.BaseListAdapter
import unnamed.ClickType
import unnamed.LoadState
import unnamed.ResourceIds

class AvailableProfessionalsListAdapter(
    recyclerView: RecyclerView,
    clickListener: (BaseListAdapter, Int, Any, Enum<*>) -> Unit = { _, _, _, _ -> },
    errorViews: (BaseListAdapter, ViewDataBinding, LoadState?, ClickType) -> Unit = { _, _, _, _ -> }
) : BaseListAdapter(
    settingsList = listOf(
        AdapterSettings(
            viewHolderClass = AvailableProfessionalsViewHolder::class,
            itemClass = ProfessionalProfileModel::class,
            itemLayout = ResourceIds.view_professional_card
        )
    ),
    itemClickHandler = clickListener,
    errorViewsHandler = errorViews,
    recyclerView = recyclerView
) {

    // Items are matched by id, so a professional whose id is unchanged counts as the same row even
    // when other fields differ.
    override val adapterDiff = AvailableProfessionalsDiffCallback()

    companion object {
        /** No-op defaults of the item click and error view handlers (SwitchFunction4). */
        fun noopClickListener(adapter: unnamed.BaseListAdapter, position: Int, item: Any?, type: Enum<*>) {
        }

        fun noopErrorListener(adapter: unnamed.BaseListAdapter, binding: androidx.databinding.ViewDataBinding, state: unnamed.LoadState?, type: unnamed.ClickType) {
        }
    }
}

/*
 * Shows active plan items in a RecyclerView by giving the base adapter a single row kind: each
 * ActiveItemModel is bound by ActiveItemsViewHolder using the item_explore_active_action layout.
 * The click and error-view handlers are passed straight to the base adapter and default to lambdas
 * that do nothing.
 */
package com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import unnamed.AdapterSettings
import unnamed.BaseListAdapter
import unnamed.ClickType
import unnamed.LoadState
import unnamed.ResourceIds

class ActiveItemsAdapter(
    recyclerView: RecyclerView?,
    clickListener: (BaseListAdapter, Int, Any, Enum<*>) -> Unit = { _, _, _, _ -> },
    errorViews: (BaseListAdapter, ViewDataBinding, LoadState?, ClickType) -> Unit = { _, _, _, _ -> }
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            ActiveItemsViewHolder::class,
            ActiveItemModel::class,
            ResourceIds.item_explore_active_action
        )
    ),
    clickListener,
    errorViews,
    recyclerView = recyclerView
) {

    // Rows are matched by id and compared field by field, so an edited item keeps its position
    // instead of being removed and re-added.
    override val adapterDiff = ActiveItemsDiffCallback()
    companion object {
        /** No-op defaults of the item click and error view handlers (SwitchFunction4). */
        fun noOpClickListener(adapter: unnamed.BaseListAdapter, position: Int, item: Any?, type: Enum<*>) {
        }

        fun noOpErrorListener(adapter: unnamed.BaseListAdapter, binding: androidx.databinding.ViewDataBinding, state: unnamed.LoadState?, type: unnamed.ClickType) {
        }
    }
}

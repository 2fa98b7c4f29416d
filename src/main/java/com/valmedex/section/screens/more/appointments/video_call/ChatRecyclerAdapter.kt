/*
 * Builds a list adapter that shows chat messages in a single row layout. Each DataMessageModel is
 * bound through ChatViewHolder, and changes are diffed with ChatDiffCallback. The click and error
 * handlers default to lambdas that do nothing, so callers can leave them out.
 */
package com.valmedex.section.screens.more.appointments.video_call

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import unnamed.AdapterSettings
import unnamed.BaseListAdapter
import unnamed.ClickType
import unnamed.DataMessageModel
import unnamed.LoadState
import unnamed.ResourceIds

class ChatRecyclerAdapter(
    recyclerView: RecyclerView,
    clickListener: (RecyclerView.Adapter<*>, Int, Any, Enum<*>) -> Unit = { _, _, _, _ -> },
    errorViews: (BaseListAdapter, ViewDataBinding, LoadState?, ClickType) -> Unit = { _, _, _, _ -> }
)
    : BaseListAdapter(
    settingsList = listOf(
        AdapterSettings(ChatViewHolder::class,
            DataMessageModel::class,
            ResourceIds.view_chat_message_recycler_row)
    ),
    itemClickHandler = clickListener,
    errorViewsHandler = errorViews,
    recyclerView = recyclerView) {

    // Supplies the identity and content rules that the base adapter uses when the message list
    // changes.
    override val adapterDiff = ChatDiffCallback()
    // Named functions with the same parameter shapes as the two handlers. Both bodies are empty.
    companion object {
        /** No-op defaults of the item click and error view handlers (SwitchFunction4). */
        fun noOpClickListener(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>, position: Int, item: Any?, type: Enum<*>) {
        }

        fun noOpErrorViewListener(adapter: unnamed.BaseListAdapter, binding: androidx.databinding.ViewDataBinding, state: unnamed.LoadState?, type: unnamed.ClickType) {
        }
    }
}

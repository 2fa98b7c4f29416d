package com.valmedex.section.screens.more.settings.notifications.category.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.notifications.NotificationsChannelModel
import com.valmedex.support.helper.extensions.onClick
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickType
import unnamed.SettingsItemBinding
import unnamed.ViewTypePools

class NotificationsChannelViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun recycle() {
    }

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewTypePools: ViewTypePools?
    ) {

        val notificationsChannelModel = item as NotificationsChannelModel

        (dataBinding as SettingsItemBinding?)?.run {
            titleView.text = notificationsChannelModel.title
            descriptionView.text = notificationsChannelModel.description
            // Views are reused, so the switch is reset from the model on every bind.
            switchView.isChecked = notificationsChannelModel.value

            // The switch takes no taps of its own: a tap on the row (or on the switch) flips it,
            // then the model takes the switch's state before the listener runs, so the listener
            // sees the updated value.
            root.onClick {
                switchView.toggle()
                notificationsChannelModel.value = switchView.isChecked
                clickListener.invoke(position, notificationsChannelModel, ClickType.CARD)
            }
        }
    }
}

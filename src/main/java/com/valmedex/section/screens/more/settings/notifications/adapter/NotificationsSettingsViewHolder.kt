/*
 * Binds one NotificationsSettingsModel into a MaterialTextBinding row, showing its title and
 * description and reporting a tap anywhere on the row to the adapter's click listener. The adapter
 * creates the holder and then calls bind for each position. recycle is empty, so nothing is
 * released between binds.
 */
package com.valmedex.section.screens.more.settings.notifications.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.notifications.NotificationsSettingsModel
import com.valmedex.support.helper.extensions.onClick
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickType
import unnamed.MaterialTextBinding
import unnamed.ViewTypePools

class NotificationsSettingsViewHolder @Keep constructor(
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
        // The cast throws ClassCastException if this holder is given any other item type. When
        // dataBinding is null, the run block is skipped and the row keeps its old text and has no
        // click listener.
        val notificationSettingsModel = item as NotificationsSettingsModel
        (dataBinding as MaterialTextBinding?)?.run {
            titleView.text = notificationSettingsModel.title
            descriptionView.text = notificationSettingsModel.description
            root.onClick {
                // The position is captured at bind time, so the listener gets this bound position.
                // The third argument is always ClickType.CARD.
                clickListener.invoke(position, notificationSettingsModel, ClickType.CARD)
            }
        }
    }
}

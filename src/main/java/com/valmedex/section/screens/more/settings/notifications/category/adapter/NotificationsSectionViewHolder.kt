/*
 * Binds a NotificationsSectionModel as a header row by setting only its title text. It attaches no
 * click handler, so header rows never call clickListener. recycle is empty.
 */
package com.valmedex.section.screens.more.settings.notifications.category.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.notifications.NotificationsSectionModel
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickType
import unnamed.TitleContainerBinding
import unnamed.ViewTypePools

class NotificationsSectionViewHolder @Keep constructor(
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
        // A non-section item makes the cast throw. A null dataBinding leaves the header text
        // unchanged.
        val sectionModel = item as NotificationsSectionModel
        (dataBinding as TitleContainerBinding?)?.run {
            titleText.text = sectionModel.title
        }
    }
}

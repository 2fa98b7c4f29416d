package com.valmedex.section.screens.notifications.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.notifications.NotificationModel
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.onClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.time.getTimeAgo
import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.ItemClickAction
import unnamed.ItemNotificationsBinding
import unnamed.ViewTypePools

class NotificationsViewHolder @Keep constructor(itemView: View,
                                                adapter: RecyclerView.Adapter<*>?,
                                                recyclerView: RecyclerView?):
    BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun bind(
        viewType: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewTypePools: ViewTypePools?
    ) {
        val notificationModel = item as NotificationModel
        (dataBinding as ItemNotificationsBinding?)?.apply {

            // A null readAt marks the notification unread. Both branches set the background, so a
            // reused holder never keeps the previous item's background.
            if ( notificationModel.readAt == null) {
                contentLayout.setBackgroundResource(DrawableResourceIds.shape_community_list_cards)

            } else {
                contentLayout.setBackgroundResource(DrawableResourceIds.shape_notification_readed)

            }

            // Exactly one of avatar and cover is visible: avatar for "community" notifications,
            // cover for every other type, including a null type.
            avatarImage.showCondition(notificationModel.type == "community")
            thumbnailImage.showCondition(notificationModel.type != "community")

            // Both views load the same image so it is ready whichever is shown. A null image skips
            // loading entirely.
            notificationModel.image?.let {
                avatarImage.loadImage(it)
                thumbnailImage.loadImage(it)
            }
            captionText.text = notificationModel.title
            titleText.text = notificationModel.body
            subtitleText.text= notificationModel.createdAt.getTimeAgo()
            // Clicks go through ItemClickAction with this holder's viewType and the bound model.
            root.onClick(ItemClickAction(clickListener, viewType, notificationModel, 19)::invoke)

        }

    }

    override fun recycle() {
    }
}

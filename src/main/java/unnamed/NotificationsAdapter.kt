package unnamed

import com.valmedex.network.models.response.notifications.NotificationModel
import com.valmedex.section.screens.notifications.adapter.NotificationsHeaderViewHolder
import com.valmedex.section.screens.notifications.adapter.NotificationsViewHolder
import com.valmedex.support.helper.extensions.android.start

/**
 * The notifications list of one type: a "recent" or "older" header before its notifications. A
 * tapped notification opens the screen of the entity it points at.
 */
class NotificationsAdapter(fragment: NotificationsListFragment) : BaseListAdapter(
    listOf(
        AdapterSettings(NotificationsViewHolder::class, NotificationModel::class, ResourceIds.item_notifications),
        AdapterSettings(NotificationsHeaderViewHolder::class, CategoryModel::class, ResourceIds.item_notifications_header)
    ),
    { _, _, item, _ ->
        (item as? NotificationModel)?.let { notification ->
            fragment.callManager.push(fragment.requireContext(), notification.entityType, notification.entityId.orEmpty())
                .start(fragment.requireContext())
        }
    },
    recyclerView = fragment.dataBinding.rvList
) {
    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(Any::class, 24)
}

typealias NotificationsChannelBinding = SettingsItemBinding

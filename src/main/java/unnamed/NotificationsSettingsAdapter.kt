/*
 * Lists notification settings. Each NotificationsSettingsModel item is bound by
 * NotificationsSettingsViewHolder with the item_notifications_settings layout, and item clicks and
 * error-view binding are handed to the functions given to the constructor.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.notifications.NotificationsSettingsModel
import com.valmedex.section.screens.community.adapter.posts.CommunityEmptyStateFullViewHolder
import com.valmedex.section.screens.community.adapter.posts.CommunityEmptyStateViewHolder
import com.valmedex.section.screens.more.settings.notifications.adapter.NotificationsSettingsViewHolder

/**
 * errorViews defaults to a function that ignores its arguments, so a caller that leaves it out
 * gets no error-view handling.
 */
class NotificationsSettingsAdapter(
    recyclerView: RecyclerView,
    itemClick: (BaseListAdapter, Int, Any, Enum<*>) -> Unit,
    errorViews: (BaseListAdapter, androidx.databinding.ViewDataBinding, LoadState?, ClickType) -> Unit = { _, _, _, _ -> }
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            viewHolderClass = NotificationsSettingsViewHolder::class,
            itemClass = NotificationsSettingsModel::class,
            itemLayout = R.layout.item_notifications_settings
        )
    ),
    itemClickHandler = itemClick,
    errorViewsHandler = errorViews,
    recyclerView = recyclerView
) {
    // Diffing is built for NotificationsSettingsModel with the value 26.
    override val adapterDiff: ItemDiffCallback2 =
        ItemDiffCallback2(NotificationsSettingsModel::class, 26)
    // Two community empty-state configurations are supplied, one flagged false and one true, each
    // with its own layout id.
    override var stateSettings: List<EmptyStateConfig> = listOf(
        EmptyStateConfig(CommunityEmptyStateViewHolder::class, false, ResourceIds.empty_state_community),
        EmptyStateConfig(CommunityEmptyStateFullViewHolder::class, true, ResourceIds.empty_state_community_full)
    )
}

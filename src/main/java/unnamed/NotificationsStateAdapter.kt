/*
 * Configures a list adapter for notification settings. Section models are bound by
 * NotificationsSectionViewHolder with item_notifications_section, and channel models by
 * NotificationsChannelViewHolder with item_notifications_category. Clicks go straight to
 * itemClick, and the empty states reuse the community empty-state holders and resources.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.notifications.NotificationsChannelModel
import com.valmedex.network.models.response.notifications.NotificationsSectionModel
import com.valmedex.section.screens.community.adapter.posts.CommunityEmptyStateFullViewHolder
import com.valmedex.section.screens.community.adapter.posts.CommunityEmptyStateViewHolder
import com.valmedex.section.screens.more.settings.notifications.category.adapter.NotificationsChannelViewHolder
import com.valmedex.section.screens.more.settings.notifications.category.adapter.NotificationsSectionViewHolder

/**
 * The lambda adapts itemClick to the base class's four-argument callback and passes every argument
 * through unchanged.
 */
class NotificationsStateAdapter(
    recyclerView: RecyclerView,
    itemClick: SelectionCallback
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            NotificationsSectionViewHolder::class,
            NotificationsSectionModel::class,
            R.layout.item_notifications_section
        ),
        AdapterSettings(
            NotificationsChannelViewHolder::class,
            NotificationsChannelModel::class,
            R.layout.item_notifications_category
        )
    ),
    { adapter, position, item, type -> itemClick(adapter, position, item, type) },
    ErrorViews(7),
    recyclerView = recyclerView
) {

    override val adapterDiff = ItemDiffCallback2(Any::class, 25)

    // There are two configs. The one flagged false uses the compact community holder with
    // empty_state_community. The one flagged true uses the full holder with
    // empty_state_community_full. The property is a var, so the list can be replaced after
    // construction.
    override var stateSettings: List<EmptyStateConfig> = listOf(
        EmptyStateConfig(
            CommunityEmptyStateViewHolder::class,
            false,
            ResourceIds.empty_state_community
        ),
        EmptyStateConfig(
            CommunityEmptyStateFullViewHolder::class,
            true,
            ResourceIds.empty_state_community_full
        )
    )

}

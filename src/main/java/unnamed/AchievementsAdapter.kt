/*
 * Configures a list adapter whose one row type binds DummyBadgesModel items to BadgeItemViewHolder
 * with the achievements badge layout. It also supplies an achievements empty-state config. Click
 * and error-view callbacks and the RecyclerView are handed straight to BaseListAdapter, which does
 * the binding work.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.more.achievements.list_achievements.AchievementsEmptyStateViewHolder
import com.valmedex.section.screens.more.achievements.list_badges.BadgeItemViewHolder

class AchievementsAdapter(
    view: RecyclerView?,
    clickListener: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit>,
    errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit>
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            BadgeItemViewHolder::class,
            DummyBadgesModel::class,
            ResourceIds.item_achievements_badge
        )
    ),
    clickListener,
    errorViews,
    recyclerView = view
) {
    /**
     * One empty-state entry, pairing AchievementsEmptyStateViewHolder with the achievements
     * empty-state layout.
     */
    override var stateSettings: List<EmptyStateConfig> = listOf(
        EmptyStateConfig(
            AchievementsEmptyStateViewHolder::class,
            false,
            ResourceIds.empty_state_achievements
        )
    )

    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(6)
}

/*
 * A list adapter for achievements that registers one row type, pairing AchievementItemViewHolder
 * with DummyAchievementsModel and the item_achievement layout. It passes the click callback,
 * error-view callback and optional RecyclerView up to BaseListAdapter, and adds an empty-state
 * config and a diff callback for that model.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.more.achievements.list_achievements.AchievementItemViewHolder
import com.valmedex.section.screens.more.achievements.list_achievements.AchievementsEmptyStateViewHolder

class AchievementsAdapter2(
    view: RecyclerView?,
    clickListener: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit>,
    errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit>
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            AchievementItemViewHolder::class,
            DummyAchievementsModel::class,
            ResourceIds.item_achievement
        )
    ),
    clickListener,
    errorViews,
    recyclerView = view
) {

    /**
     * The empty state uses AchievementsEmptyStateViewHolder with the empty_state_achievements
     * layout; as a var, the list can be replaced after construction.
     */
    override var stateSettings: List<EmptyStateConfig> = listOf(
        EmptyStateConfig(
            AchievementsEmptyStateViewHolder::class,
            isFull = false,
            layoutRes = ResourceIds.empty_state_achievements
        )
    )
    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(DummyAchievementsModel::class, 2)
}

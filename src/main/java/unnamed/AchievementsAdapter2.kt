package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.more.achievements.list_achievements.AchievementItemViewHolder
import com.valmedex.section.screens.more.achievements.list_achievements.AchievementsEmptyStateViewHolder

/**
 * Shows DummyAchievementsModel rows with the item_achievement layout through
 * AchievementItemViewHolder.
 */
class AchievementsAdapter2(
    view: RecyclerView?,
    clickListener: ExploreCallbackReference,
    errorViews: ExploreCallbackReference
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
    view
) {

    /**
     * The achievements empty state uses its own layout and does not react to clicks.
     */
    override var stateSettings: List<EmptyStateConfig> = listOf(
        EmptyStateConfig(
            AchievementsEmptyStateViewHolder::class,
            clickable = false,
            layout = ResourceIds.empty_state_achievements
        )
    )
    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(DummyAchievementsModel::class, 2)
}

/*
 * Sets up the shared list adapter for the achievement category screen. Each AdapterSettings pairs
 * a view holder class with the item class it shows and the layout it inflates. The click callback,
 * the state-view callback and the RecyclerView pass to BaseListAdapter unchanged. Headers reuse
 * the explore category layout.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.more.achievements.achievements_category.AchievementCategoryItemViewHolder
import com.valmedex.section.screens.more.achievements.achievements_category.AchievementsCategoriesHeaderViewHolder
import com.valmedex.section.screens.more.achievements.list_achievements.AchievementsEmptyStateViewHolder

/**
 * Rows of the achievement category screen: section headers (HeaderItem2) and achievement cards
 * (AchievementItem).
 */
class AchievementCategoryAdapter(
    view: RecyclerView?,
    clickListener: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit>,
    errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit>
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            AchievementsCategoriesHeaderViewHolder::class,
            HeaderItem2::class,
            ResourceIds.item_explore_category
        ),
        AdapterSettings(
            AchievementCategoryItemViewHolder::class,
            AchievementItem::class,
            ResourceIds.item_achievement_category
        )
    ),
    clickListener,
    errorViews,
    recyclerView = view
) {
    /**
     * A single state row, not full, using the achievements empty layout; as a var it can be
     * replaced after construction.
     */
    override var stateSettings: List<EmptyStateConfig> = listOf(
        EmptyStateConfig(
            AchievementsEmptyStateViewHolder::class,
            isFull = false,
            layoutRes = ResourceIds.empty_state_achievements
        )
    )

    /**
     * Diffs rows as AchievementBase; the browse screen's adapter passes 1 where this one passes 0.
     */
    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(AchievementBase::class, 0)
}

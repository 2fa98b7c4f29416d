/*
 * Sets up the shared list adapter for the main achievements screen with three row kinds. Each
 * AdapterSettings ties a view holder class to the item class it shows and the layout it inflates.
 * Its header holder shares its simple name with the category screen's but comes from the browse
 * package, though both inflate the same explore category layout. The callbacks and the
 * RecyclerView pass straight to BaseListAdapter.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.more.achievements.browse_achievements.AchievementsCategoriesHeaderViewHolder
import com.valmedex.section.screens.more.achievements.browse_achievements.AchievementsListViewHolder
import com.valmedex.section.screens.more.achievements.browse_achievements.BadgesListViewHolder
import com.valmedex.section.screens.more.achievements.list_achievements.AchievementsEmptyStateViewHolder

/**
 * Rows of the achievements screen: section headers (HeaderItem5), the badge row (BadgeList) and
 * the achievement rows (AchievementGroup).
 */
class AchievementsBrowseAdapter(
    view: RecyclerView?,
    clickListener: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit>,
    errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit>
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            AchievementsCategoriesHeaderViewHolder::class,
            HeaderItem5::class,
            ResourceIds.item_explore_category
        ),
        AdapterSettings(
            BadgesListViewHolder::class,
            BadgeList::class,
            ResourceIds.item_achievements_badges_list
        ),
        AdapterSettings(
            AchievementsListViewHolder::class,
            AchievementGroup::class,
            ResourceIds.item_achievements_list
        )
    ),
    clickListener,
    errorViews,
    recyclerView = view
) {
    /**
     * The same single non-full state row as the category screen, shown with the achievements empty
     * layout.
     */
    override var stateSettings: List<EmptyStateConfig> = listOf(
        EmptyStateConfig(
            AchievementsEmptyStateViewHolder::class,
            isFull = false,
            layoutRes = ResourceIds.empty_state_achievements
        )
    )

    /**
     * Same diff callback type as the category adapter, but with 1 as its second argument.
     */
    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(AchievementBase::class, 1)
}

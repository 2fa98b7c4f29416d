package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.actions.challenges.categories.ChallengesCategoriesHeaderViewHolder
import com.valmedex.section.screens.explore.actions.challenges.categories.ChallengesCategoriesListViewHolder

/**
 * Items must be ChallengeCategoriesListItem or ExploreHeaderItem, since each model class is paired
 * with exactly one view holder and layout here.
 */
class ChallengesCategoriesAdapter(
        view: RecyclerView?,
        clickListener: ExploreCallback,
        errorViews: ExploreCallback
) : BaseListAdapter(
        adapterSettings = listOf(
                AdapterSettings(
                        viewHolderClass = ChallengesCategoriesListViewHolder::class,
                        modelClass = ChallengeCategoriesListItem::class,
                        layoutRes = ResourceIds.item_explore_challenges_list
                ), AdapterSettings(
                viewHolderClass = ChallengesCategoriesHeaderViewHolder::class,
                modelClass = ExploreHeaderItem::class,
                layoutRes = ResourceIds.item_explore_category
        )
        ),
        itemClickListener = clickListener,
        errorViewsListener = errorViews,
        recyclerView = view) {
    /**
     * Built once and returned on every getAdapterDiff call, so all list updates share this diff
     * callback.
     */
    val diffCallback = ItemDiffCallback2(Any::class, 11)
    override val adapterDiff get() = diffCallback
}

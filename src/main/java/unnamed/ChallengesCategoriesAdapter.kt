/*
 * Shows the challenge categories list as mixed row and header items through BaseListAdapter. The
 * base class gets one AdapterSettings entry per item type, plus lambdas that pass click and
 * error-view events unchanged to the caller's functions.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.actions.challenges.categories.ChallengesCategoriesHeaderViewHolder
import com.valmedex.section.screens.explore.actions.challenges.categories.ChallengesCategoriesListViewHolder

/**
 * Items must be ChallengeItemsRow or ChallengeHeaderItem, since each model class is paired
 * with exactly one view holder and layout here.
 */
class ChallengesCategoriesAdapter(
        view: RecyclerView?,
        clickListener: Function4<Any?, Any?, Any?, Any?, Any?>,
        errorViews: Function4<Any?, Any?, Any?, Any?, Any?>
) : BaseListAdapter(
        listOf(
                AdapterSettings(
                        viewHolderClass = ChallengesCategoriesListViewHolder::class,
                        itemClass = ChallengeItemsRow::class,
                        itemLayout = ResourceIds.item_explore_challenges_list
                ), AdapterSettings(
                viewHolderClass = ChallengesCategoriesHeaderViewHolder::class,
                itemClass = ChallengeHeaderItem::class,
                itemLayout = ResourceIds.item_explore_category
        )
        ),
        { adapter, position, item, type -> clickListener(adapter, position, item, type) },
        { adapter, binding, state, type -> errorViews(adapter, binding, state, type) },
        recyclerView = view) {
    // One diff callback is created with the adapter, and every read of adapterDiff returns that
    // same instance rather than a new one.
    val diffCallback = ItemDiffCallback2(Any::class, 11)
    override val adapterDiff get() = diffCallback
}

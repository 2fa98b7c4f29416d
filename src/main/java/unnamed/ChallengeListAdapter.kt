/*
 * List adapter that shows ExploreModel items as challenge rows, binding each one with
 * ChallengeViewHolder and the explore challenge layout. Clicks and error-view requests are passed
 * to the two functions it is given, with all four arguments unchanged.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.actions.challenges.challenge.ChallengeViewHolder

class ChallengeListAdapter(
    view: RecyclerView?,
    clickListener: Function4<Any?, Any?, Any?, Any?, Any?>,
    errorViews: Function4<Any?, Any?, Any?, Any?, Any?>,
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            viewHolderClass = ChallengeViewHolder::class,
            itemClass = ExploreModel::class,
            itemLayout = ResourceIds.item_explore_challenge
        )
    ),
    { adapter, position, item, type -> clickListener(adapter, position, item, type) },
    { adapter, binding, state, type -> errorViews(adapter, binding, state, type) },
    recyclerView = view
) {

    // Created once, so adapterDiff returns the same callback instance on every read.
    val diff = ItemDiffCallback2(10)

    override val adapterDiff: ItemDiffCallback get() = diff
}

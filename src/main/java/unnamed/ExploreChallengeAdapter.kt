/*
 * Sets up BaseListAdapter with one view type, pairing ExploreModel items with ChallengeViewHolder
 * and the item_explore_challenge layout, and passes click and error-view events to the given
 * routers.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.actions.challenges.challenge.ChallengeViewHolder

class ExploreChallengeAdapter(
    view: RecyclerView,
    itemClick: AdapterEventRouter,
    errorViews: AdapterEventRouter,
) : BaseListAdapter(
    settingsList = listOf(
        AdapterSettings(
            ChallengeViewHolder::class,
            ExploreModel::class,
            ResourceIds.item_explore_challenge,
        ),
    ),
    itemClickHandler = itemClick,
    errorViewsHandler = errorViews,
    recyclerView = view,
) {
    /**
     * Built once per adapter, so adapterDiff returns the same instance on every read.
     */
    val diffCallback = ItemDiffCallback2(10)

    override val adapterDiff: ItemDiffCallback
        get() = diffCallback
}

/*
 * Configures a list adapter that shows community reviews. One row setting binds
 * AppointmentReviewModel items to ReviewsViewHolder with the item_community_review layout. Item
 * clicks, error views and the RecyclerView are handed straight to BaseListAdapter. Diffing and
 * empty states are supplied through the overrides below.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.AppointmentReviewModel
import com.valmedex.section.screens.community.adapter.posts.CommunityEmptyStateFullViewHolder
import com.valmedex.section.screens.community.adapter.posts.CommunityEmptyStateViewHolder
import com.valmedex.section.screens.community.adapter.reviews.ReviewsViewHolder

class CommunityReviewsAdapter(
    recyclerView: RecyclerView,
    itemClick: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit>,
    errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit>
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            ReviewsViewHolder::class,
            AppointmentReviewModel::class,
            ResourceIds.item_community_review
        )
    ),
    itemClick,
    errorViews,
    recyclerView = recyclerView
) {

    private val itemDiffer = ItemDiffer(AppointmentReviewModel::class, 9)

    /**
     * Returns the same ItemDiffer instance on every read instead of building a new one each time.
     */
    override val adapterDiff: ItemDiffCallback
        get() = itemDiffer

    /**
     * Two empty-state entries, one with the flag false and one with it true, each pointing at its
     * own layout.
     */
    override var stateSettings: List<EmptyStateConfig> = listOf(
        EmptyStateConfig(
            CommunityEmptyStateViewHolder::class,
            false,
            ResourceIds.empty_state_community
        ),
        EmptyStateConfig(CommunityEmptyStateFullViewHolder::class, true, ResourceIds.empty_state_community_full)
    )
}

/*
 * Configures a list adapter for community comments: each CommunityCommentModel is shown by
 * CommentsViewHolder with the comment item layout, and the two routers passed in handle item
 * clicks and error views. Two empty states are registered, and ItemDiffCallback2 kind 12 compares
 * comment items.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.community.CommunityCommentModel
import com.valmedex.section.screens.community.adapter.comments.CommentsViewHolder
import com.valmedex.section.screens.community.adapter.comments.CommunityCommentsEmptyStateFullViewHolder
import com.valmedex.section.screens.community.adapter.comments.CommunityCommentsEmptyStateViewHolder

class CommunityCommentsAdapter(
    recyclerView: RecyclerView,
    itemClick: AdapterEventRouter,
    errorViews: AdapterEventRouter
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            CommentsViewHolder::class,
            CommunityCommentModel::class,
            ResourceIds.item_community_comment
        )
    ),
    itemClick,
    errorViews,
    recyclerView = recyclerView
) {


    /**
     * The two empty states differ in the boolean flag: the plain holder is paired with false and
     * the full holder with true.
     */
    override var stateSettings: List<EmptyStateConfig> = listOf(
        EmptyStateConfig(
            CommunityCommentsEmptyStateViewHolder::class,
            false,
            ResourceIds.empty_state_community_comments
        ),
        EmptyStateConfig(
            CommunityCommentsEmptyStateFullViewHolder::class,
            true,
            ResourceIds.empty_state_community_comments_full
        )
    )

    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(
        CommunityCommentModel::class,
        12
    )
}

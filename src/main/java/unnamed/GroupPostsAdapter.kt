/*
 * Lists community posts through the shared list adapter. One item setting pairs CommunityPostModel
 * with PostsViewHolder and the item_community_post layout, a differ compares the post models, and
 * two empty-state configurations supply the community empty views. The recycler view and both
 * callbacks pass straight to BaseListAdapter.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.section.screens.community.adapter.posts.CommunityEmptyStateFullViewHolder
import com.valmedex.section.screens.community.adapter.posts.CommunityEmptyStateViewHolder
import com.valmedex.section.screens.community.adapter.posts.PostsViewHolder

/**
 * Feed posts, bound by PostsViewHolder with the item_community_post layout.
 */
class GroupPostsAdapter(
    recyclerView: RecyclerView? = null,
    itemClick: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit> = { _, _, _, _ -> },
    errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit> = { _, _, _, _ -> },
    val isGroup: Boolean = false
) : BaseListAdapter(
    listOf(AdapterSettings(PostsViewHolder::class, CommunityPostModel::class, ResourceIds.item_community_post)),
    itemClick,
    errorViews,
    recyclerView = recyclerView
) {

    override val adapterDiff: ItemDiffCallback = ItemDiffer(CommunityPostModel::class, 2)

    // The two empty states differ only in their boolean flag and layout: the false entry uses
    // empty_state_community, and the true entry uses empty_state_community_full.
    override var stateSettings: List<EmptyStateConfig> = listOf(
        EmptyStateConfig(CommunityEmptyStateViewHolder::class, false, ResourceIds.empty_state_community),
        EmptyStateConfig(CommunityEmptyStateFullViewHolder::class, true, ResourceIds.empty_state_community_full)
    )
}

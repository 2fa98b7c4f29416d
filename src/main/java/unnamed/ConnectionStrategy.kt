/*
 * Sets up a list adapter with a single row type, in which CommunityProfileModel items are shown by
 * ProfilesViewHolder in the item_community_profile layout. The click and error-view callbacks
 * default to no-op lambdas, so a caller can leave them out. The optional RecyclerView is handed
 * straight to BaseListAdapter.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.section.screens.community.adapter.profiles.ProfilesViewHolder

/**
 * Community profiles (people, followers, follow requests), bound by ProfilesViewHolder with the
 * item_community_profile layout.
 */
class ConnectionStrategy(
    recyclerView: RecyclerView? = null,
    itemClick: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit> = { _, _, _, _ -> },
    errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit> = { _, _, _, _ -> }
) : BaseListAdapter(
    listOf(AdapterSettings(ProfilesViewHolder::class, CommunityProfileModel::class, ResourceIds.item_community_profile)),
    itemClick,
    errorViews,
    recyclerView = recyclerView
) {

    // List updates are diffed by an ItemDiffer built for CommunityProfileModel; the second
    // argument is passed through unchanged.
    override val adapterDiff: ItemDiffCallback = ItemDiffer(CommunityProfileModel::class, 3)
}

package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.section.screens.community.adapter.groups.GroupsViewHolder

/**
 * Community groups, bound by GroupsViewHolder with the item_community_group layout. The header
 * adapter and the list adapter differ only in isHeader.
 */
class GroupsAdapter(
    recyclerView: RecyclerView? = null,
    itemClick: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit> = { _, _, _, _ -> },
    errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit> = { _, _, _, _ -> },
    val isHeader: Boolean = false
) : BaseListAdapter(
    listOf(AdapterSettings(GroupsViewHolder::class, CommunityGroupsModel::class, ResourceIds.item_community_group)),
    itemClick,
    errorViews,
    recyclerView = recyclerView
) {

    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(CommunityGroupsModel::class, 16)
}

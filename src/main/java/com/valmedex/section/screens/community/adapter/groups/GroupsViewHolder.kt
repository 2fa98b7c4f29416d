/*
 * Binds one community group card. It casts the item to CommunityGroupsModel and, only when the
 * binding is an ItemCommunityGroupBinding, does the rest. It sets the join controls from the
 * membership status and the faving flag, loads the first cover picture and fills the three texts.
 * It also wires two click targets that both report the same position and item, differing only by
 * ClickType (CARD or ACTION). recycle leaves the views untouched.
 */
package com.valmedex.section.screens.community.adapter.groups

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.support.helper.extensions.getFormatHumanReadable
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.onClick
import com.valmedex.support.helper.extensions.showCondition
import unnamed.MembershipState
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickType
import unnamed.ItemCommunityGroupBinding
import unnamed.ViewTypePools
import unnamed.StringResources

class GroupsViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        pools: ViewTypePools?
    ) {
        // The cast throws ClassCastException for any other item type; it also smart-casts item for
        // the rest of bind.
        item as CommunityGroupsModel
        (dataBinding as? ItemCommunityGroupBinding)?.let { bnd ->
            val img = item.media?.cover?.firstOrNull()?.fetchHorizontalPicture(bnd.root.context)
            // The join area is hidden only for accepted members; no membership or any other status
            // keeps it visible.
            bnd.container.showCondition(item.membershipStatus == null || item.membershipStatus?.status != MembershipState.ACCEPTED)
            // The condition holds only with no membership and no faving in progress. With
            // membershipStatus null and faving true, it is false for this button and true for the
            // loading indicator below, so the two swap while faving is set.
            bnd.actionButton.showCondition(item.membershipStatus == null && !item.faving)
            // A null membership gives null here, which never equals PENDING, so the condition
            // holds only for a pending request.
            bnd.secondaryButton.showCondition(item.membershipStatus?.status == MembershipState.PENDING)
            bnd.loadingIndicator.showCondition(item.faving)
            // img is null when media, cover or a horizontal picture is missing, or the cover list
            // is empty; orEmpty then passes an empty string.
            bnd.avatar.loadImage(img.orEmpty())
            bnd.subtitleText.text = item.name
            bnd.badgeText.text = bnd.root.context.getString(StringResources.community_groups_members, item.membersCount.getFormatHumanReadable())
            bnd.titleText.text = item.description
            // Each bind replaces both listeners, so taps report this bind's position and item.
            bnd.root.onClick { clickListener(position, item, ClickType.CARD) }
            bnd.actionButton.onClick { clickListener(position, item, ClickType.ACTION) }
        }
    }

    override fun recycle() {}

}

/*
 * Fills a community profile card from a CommunityProfileModel: the avatar picture or the name's
 * initials, the name, the professional category, a follower or mutual-friends subtitle, and which
 * action views and the spinner are shown. Those choices come from the professional flag, the
 * following status and the faving and fromRequests flags. Every tap target gets a click action
 * that carries the position and its own trailing number. recycle does nothing, so bind sets or
 * clears every view each time, and a reused card keeps nothing from the profile it showed before.
 */
package com.valmedex.section.screens.community.adapter.profiles

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.support.helper.extensions.getFormatHumanReadable
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.onClick
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.text.getNameInitials
import unnamed.BindableRecyclerViewHolder
import unnamed.CardBinding
import unnamed.ItemClickAction
import unnamed.MembershipState
import unnamed.ProfileItemClickAction
import unnamed.ProfileType
import unnamed.StringResources
import unnamed.ViewTypePools

class ProfilesViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun recycle() {
        // No-op.
    }

    override fun bind(
        index: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewTypePools: ViewTypePools?
    ) {
        val profile = item as CommunityProfileModel
        // A null binding returns with nothing bound, while an item that is not a
        // CommunityProfileModel fails the cast above.
        val binding = dataBinding as CardBinding? ?: return
        // Professional profiles show the footer category and the icon, and they get a two-line
        // subtitle that shows followers.
        val isProfessional = profile.profileType == ProfileType.PROFESSIONAL
        with(binding) {

            val imageUrl =
                profile.media?.profilePicture?.fetchPicture(root.context)
            // Exactly one of the avatar image and the initials text is visible, and a null or
            // empty picture URL picks the initials.
            avatarImage.showCondition(if (imageUrl.isNullOrEmpty()) false else true)
            titleText.showCondition(
                if (imageUrl.isNullOrEmpty()) true else false
            )

            if (!imageUrl.isNullOrEmpty()) {
                avatarImage.loadImage(imageUrl)
            } else {
                val title = profile.name
                // Clearing is needed because recycle does not reset the avatar, so a reused card
                // could still show the last profile's picture.
                avatarImage.clearImage()
                titleText.text = title.getNameInitials()
            }

            captionText.text = profile.name

            footerText.showCondition(conditional = isProfessional)

            // With no category, the footer text is set blank so a reused card does not keep an old
            // label.
            profile.professionalCategory?.let {
                footerText.setText(it.label)
            } ?: footerText.setText("")

            iconImage.showCondition(isProfessional)

            val followers = root.context.getString(
                StringResources.community_post_followers,
                profile.followersCount.getFormatHumanReadable()
            )

            val mutual =
                root.context.getString(
                    StringResources.community_post_mutual_friends,
                    profile.mutualFriendsCount.getFormatHumanReadable()
                )

            val following = root.context.getString(
                StringResources.title_activity_following
            )

            val lines = if (isProfessional) 2 else 1

            var text = mutual
            subtitleText.maxLines = lines

            // There are three outcomes. With any following status the text is the following title
            // plus mutual. A professional with no status gets followers plus mutual, up to two
            // lines. Anyone else gets the mutual text alone.
            profile.followingStatus?.let {
                text = root.context.getString(
                    StringResources.community_profile_header_info,
                    following,
                    mutual
                )
            } ?: run {
                if (isProfessional) {
                    text = root.context.getString(
                        StringResources.community_profile_header_info,
                        followers,
                        mutual
                    )
                }
            }

            subtitleText.text = text

            // The secondary button shows only when there is no following status, no faving in
            // progress and the profile is not from requests.
            secondaryButton.showCondition(
                profile.followingStatus == null && !profile.faving && !profile.fromRequests
            )

            // A null following status counts as not accepted, so the content frame is hidden only
            // when the status is ACCEPTED.
            contentFrame.showCondition(profile.followingStatus?.status != MembershipState.ACCEPTED)
            retryButton.showCondition(
                profile.followingStatus?.status == MembershipState.PENDING && !profile.fromRequests
            )

            // While faving is true, this layout and the secondary button are hidden and the
            // spinner above takes their place.
            footerLayout.showCondition(
                conditional = profile.fromRequests && !profile.faving
            )

            spinner.showCondition(conditional = profile.faving)

            // The secondary, primary and badge views pass the same profile, binding, listener and
            // index, and differ only in the trailing 0, 1 or 2.
            secondaryButton.onClick(
                ProfileItemClickAction(
                    profile,
                    this,
                    clickListener,
                    index,
                    0
                )
            )

            primaryButton.onClick(
                ProfileItemClickAction(
                    profile,
                    this,
                    clickListener,
                    index,
                    1
                )
            )

            badgeImage.onClick(
                ProfileItemClickAction(
                    profile,
                    this,
                    clickListener,
                    index,
                    2
                )
            )

            // The whole card reports taps through ItemClickAction with the fixed number 23, not
            // through ProfileItemClickAction.
            root.onClick(ItemClickAction(clickListener, index, profile, 23))
        }
    }
}

/** showCondition under the parameter name this holder passes (hidden views are gone). */
private fun View.showCondition(conditional: Boolean) = showCondition(conditional, true)

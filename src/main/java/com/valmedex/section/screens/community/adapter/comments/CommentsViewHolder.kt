/*
 * Binds one comment into a profile-card layout: either the author's avatar or their initials, plus
 * the name, a relative time and the comment text. It also wires the avatar and the overflow button
 * to the shared click listener.
 */
package com.valmedex.section.screens.community.adapter.comments

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.community.CommunityCommentModel
import com.valmedex.support.helper.extensions.onClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.text.getNameInitials
import com.valmedex.support.helper.extensions.time.getTimeAgo
import unnamed.BindableRecyclerViewHolder
import unnamed.ProfileCardBinding3
import unnamed.CommentClickAction
import unnamed.ViewTypePools

class CommentsViewHolder @Keep constructor(itemView: View, adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView?) :
    BindableRecyclerViewHolder(itemView, adapter, recyclerView) {
    /**
     * Nothing needs releasing here, because bind resets every view it uses.
     */
    override fun recycle() = Unit

    /**
     * item must be a CommunityCommentModel, or the cast throws ClassCastException.
     */
    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, pools: ViewTypePools?) {
        item as CommunityCommentModel
        with(item) {
            (dataBinding as ProfileCardBinding3?)?.run {
                // A null or empty picture selects the placeholder path, so exactly one of avatar
                // and avatarPlaceholder is visible.
                val profilePicture = author.media?.profilePicture?.fetchPicture(root.context)
                avatar.showCondition(profilePicture.isNullOrEmpty().not())
                // The overflow button is shown only when showReport is true.
                more.showCondition(showReport)
                avatarPlaceholder.showCondition(profilePicture.isNullOrEmpty())
                if (!profilePicture.isNullOrEmpty()) {
                    avatar.loadImage(profilePicture)
                } else {
                    // Clearing the image stops a reused holder from showing the previous author's
                    // avatar.
                    avatar.clearImage()
                    avatarPlaceholder.text = author.name.getNameInitials()
                }
                bioView.text = author.name
                footerView.text = createdAt.getTimeAgo()
                emailView.text = text
                // The last argument, 0 for the avatar and 1 for the overflow button, tells the
                // listener which view was tapped; position and item go along with it.
                avatarContainer.onClick(CommentClickAction(clickListener, position, item, 0))
                more.onClick(CommentClickAction(clickListener, position, item, 1))
            }
        }
    }

    companion object {
        /**
         * View type id that identifies this holder's layout.
         */
        const val VIEW_TYPE = 0
    }
}

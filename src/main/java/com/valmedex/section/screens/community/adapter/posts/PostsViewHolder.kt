/*
 * Fills a feed item layout from a CommunityPostModel. It shows the author's avatar or initials,
 * the post text, a badge for professional profiles, the repost preview or the shared entity tabs,
 * and a single image or a horizontal image strip. It also sets the header line and the counters.
 * Every button forwards to the adapter's clickListener with the bound index, the post and an
 * action value. The lazily built imagesAdapter is reused across binds, and itemClickListener is
 * replaced on each bind. Because recycle does nothing, each bind must overwrite every view state
 * left from the previous post.
 */
package com.valmedex.section.screens.community.adapter.posts

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.section.widgets.community.share.ShareableModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.getFormatHumanReadable
import com.valmedex.support.helper.extensions.onClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.text.getNameInitials
import com.valmedex.support.helper.extensions.text.makeColor
import com.valmedex.support.helper.extensions.time.getTimeAgo
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickAction2
import unnamed.ClickType
import unnamed.ColorResources
import unnamed.FeedItemBinding
import unnamed.ImagesAdapter
import unnamed.PostClickAction
import unnamed.PostImageClickHandler
import unnamed.PostTypeClickAction
import unnamed.ProfileType
import unnamed.StringResources
import unnamed.ViewTypePools

class PostsViewHolder @Keep constructor(itemView: View, adapter: RecyclerView.Adapter<*>, recyclerView: RecyclerView) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * Replaced at the end of every bind; the imagesAdapter lambda reads it when a click happens,
     * so strip clicks report the post bound most recently.
     */
    var itemClickListener: PostImageClickHandler? = null

    /**
     * Built once per holder, on the first bind with more than one picture; later binds only swap
     * its list through setList.
     */
    private val imagesAdapter by lazy {
        ImagesAdapter(
            onItemClicked = { _, position, item, type -> itemClickListener?.invoke(position, item, type) }
        )
    }

    /**
     * The item must be a CommunityPostModel or the cast throws; when dataBinding is not a
     * FeedItemBinding or is null, nothing is bound.
     */
    override fun bind(index: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewTypePools: ViewTypePools?) {
        with(item as CommunityPostModel) post@{
            (dataBinding as FeedItemBinding?)?.also { itemBinding ->
                val repostable = (group?.isPublic ?: author.isPublic) && repost == null
                val pictureUrl = author.media?.profilePicture?.fetchPicture(itemBinding.root.context)

                with(itemBinding) {
                    avatar.showCondition(!pictureUrl.isNullOrEmpty())
                    avatarPlaceholder.showCondition(pictureUrl.isNullOrEmpty())

                    if (pictureUrl.isNullOrEmpty()) {
                        // Clearing is needed because a reused view would otherwise keep the
                        // previous author's picture.
                        avatar.clearImage()
                        avatarPlaceholder.text = author.name.getNameInitials()
                    } else {
                        avatar.loadImage(pictureUrl)
                    }

                    with(bodyText) {
                        text = author.name
                    }

                    badge.showCondition(author.profileType == ProfileType.PROFESSIONAL)

                    with(readMoreText) {
                        text = this@post.text
                    }
                    with(repostContent) {
                        showCondition(this@post.repost != null)
                    }
                    with(shareTabs) {
                        showCondition(entityData != null)
                    }

                    // Both image views start hidden and only the final branch below reveals them,
                    // so repost and share posts never show their own images.
                    images.stashView()
                    image.stashView()

                    comments.showCondition(hasComments)
                    commentsCounter.showCondition(hasComments)
                    repost.showCondition(repostable)

                    when {
                        this@post.repost != null -> {
                            repostContent.setData(this@post.repost)
                        }
                        entityData != null -> {
                            // entityType is forced non-null here, so entityData without an
                            // entityType throws; a missing entityId becomes an empty string.
                            shareTabs.setData(ShareableModel(entityData.image, entityType!!, entityData.title, entityData.subTitle, entityId ?: ""))
                            // Action values passed in this method: 0 share tabs, 1 comments, 2
                            // repost, 4 avatar, 5 more, and 15 for the like button.
                            shareTabs.onClick(PostClickAction(clickListener, index, this@post, 0))
                        }
                        else -> {
                            media?.images.also {
                                // With an empty list, both views stay hidden.
                                images.showCondition(it != null && it.size > 1)
                                image.showCondition(it != null && it.size == 1)
                            }
                        }
                    }

                    // Pictures are loaded whenever they exist, even when the branch above left
                    // their views hidden.
                    media?.images?.also { pictures ->
                        when {
                            pictures.size > 1 -> {
                                images.also { recyclerView ->
                                    // Horizontal strip that never scrolls vertically inside the feed
                                    recyclerView.layoutManager = object : LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false) {
                                        override fun canScrollVertically(): Boolean {
                                            return false
                                        }
                                    }
                                    recyclerView.isNestedScrollingEnabled = false
                                    // The decoration is added only when none exists; without this
                                    // check, each rebind of the reused strip would add another 8dp
                                    // gap.
                                    recyclerView.itemDecorationCount.let {
                                        if (it <= 0) {
                                            recyclerView.addItemDecoration(SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(recyclerView, 8.dpInPx(root.context)))
                                        }
                                    }
                                    recyclerView.adapter = imagesAdapter
                                    // Zero the item animator's duration
                                    val itemAnimator: RecyclerView.ItemAnimator? = recyclerView.itemAnimator
                                    // Only change animations lose their duration; add and remove
                                    // animations keep the animator's defaults.
                                    itemAnimator?.changeDuration = 0L
                                    imagesAdapter.setList(pictures.map { picture -> picture.fetchHorizontalPicture(root.context) })
                                }
                            }
                            pictures.size == 1 -> {
                                image.apply {
                                    // A picture without a horizontal variant is loaded as an empty
                                    // string.
                                    loadImage(pictures.first().fetchHorizontalPicture(root.context) ?: "")
                                }
                            }
                            else -> Unit
                        }
                    }

                    // timeAgo is null when createdAt is null, and it still goes into the format
                    // strings below.
                    createdAt?.getTimeAgo().also { timeAgo ->
                        group.also { group ->
                            if (group != null && !fromGroup) {
                                postInfo.text = root.context.getString(StringResources.community_post_header_info, group.name, timeAgo)
                                // Colours the occurrence of the group name inside the header text.
                                postInfo.makeColor(
                                    ColorResources.colorSecondary,
                                    group.name
                                )
                            } else {
                                if (this@post.repost != null) {
                                    postInfo.text = root.context.getString(
                                        StringResources.community_profile_header_info,
                                        root.context.getString(StringResources.repost_this),
                                        timeAgo
                                    )
                                } else {
                                    postInfo.text = timeAgo
                                }
                            }
                        }
                    }

                    // A null count leaves the text empty.
                    countText.text = reactionsCount?.getFormatHumanReadable()
                    commentsCounter.text = commentsCount?.getFormatHumanReadable()

                    with(like) {
                        onClick { ClickAction2(index, this@post, clickListener, itemBinding, 15).invoke() }
                        // Checked state depends only on whether any reaction status is present.
                        isChecked = reactingStatus != null
                    }
                    comments.onClick(PostClickAction(clickListener, index, this@post, 1))
                    repost.onClick(PostClickAction(clickListener, index, this@post, 2))
                    repostContent.clickListener = PostTypeClickAction(index, this@post, clickListener)
                    // Uses the constructor without an action value, unlike the other
                    // PostClickAction calls.
                    postInfo.onClick(PostClickAction(index, this@post, clickListener))
                    avatarContainer.onClick(PostClickAction(clickListener, index, this@post, 4))
                    // Sends DEFAULT_INDEX rather than the adapter index, tagged with
                    // ClickType.IMAGE.
                    image.onClick { clickListener(DEFAULT_INDEX, this@post, ClickType.IMAGE) }
                    more.onClick(PostClickAction(clickListener, index, this@post, 5))

                    itemClickListener = PostImageClickHandler(clickListener, this@post)
                }
            }
        }
    }

    /**
     * Nothing is released here; bind overwrites all state on reuse.
     */
    override fun recycle() = Unit

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

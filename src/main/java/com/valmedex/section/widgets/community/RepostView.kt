/*
 * Custom frame layout that renders a reposted community post: the author avatar or initials, name,
 * professional badge, text, a header line, and either one image or a horizontal image gallery.
 * Callers fill it with setData and receive taps through clickListener as a position and a
 * ClickType. setData sets visibility, content and click handlers on every call, so it can be
 * called again when the view is reused. Gallery taps travel from the lazily built ImagesAdapter to
 * onItemSelection and then on to clickListener.
 */
package com.valmedex.section.widgets.community

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.onClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.text.getNameInitials
import com.valmedex.support.helper.extensions.text.makeColor
import com.valmedex.support.helper.extensions.time.getTimeAgo
import unnamed.BaseListAdapter
import unnamed.ClickType
import unnamed.ColorResources
import unnamed.GeneratedBinding
import unnamed.ImagesAdapter
import unnamed.ProfileType
import unnamed.ResourceIds
import unnamed.StringResources

class RepostView: FrameLayout {

    /**
     * Assigned in each constructor by the inflate call, so it is ready before setData or the lazy
     * adapter use it.
     */
    private var dataBinding: GeneratedBinding

    /**
     * Starts as a no-op, so taps before a listener is set are dropped.
     */
    var clickListener :(position: Int, type: Enum<*>) -> Unit = { _, _ -> }

    /**
     * Built on first access, which happens only in the gallery branch of setData, and reused on
     * later calls.
     */
    private val imagesAdapter: ImagesAdapter by lazy {
        ImagesAdapter(dataBinding.images, ::onItemSelection)
    }

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = DataBindingUtil.inflate(inflater, ResourceIds.view_repost, this, true,
            DataBindingUtil.getDefaultComponent())
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = DataBindingUtil.inflate(inflater, ResourceIds.view_repost, this, true,
            DataBindingUtil.getDefaultComponent())
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = DataBindingUtil.inflate(inflater, ResourceIds.view_repost, this, true,
            DataBindingUtil.getDefaultComponent())
    }

    // Any image picked in the gallery is reported as a repost image click
    internal fun onItemSelection(adapter: BaseListAdapter, index: Int, item: Any, type: Enum<*>) {
        // Only the index is passed on; the adapter, item and original type are ignored.
        clickListener.invoke(index, ClickType.IMAGE_REPOST)
    }

    fun setData(repost: CommunityPostModel) {

        // Null when the author has no media or no profile picture.
        val avatarUrl = repost.author.media?.profilePicture?.fetchPicture(dataBinding.root.context)
        val hasAvatar = !avatarUrl.isNullOrEmpty()
        // Exactly one of avatar and initials placeholder is visible: an empty or null URL shows
        // the placeholder.
        dataBinding.avatar.showCondition(hasAvatar)
        dataBinding.avatarPlaceholder.showCondition(!hasAvatar)
        if (!avatarUrl.isNullOrEmpty()) dataBinding.avatar.loadImage(avatarUrl)
        else useTextPlaceholder(repost.author.name)
        dataBinding.firstLabel.text = repost.author.name
        dataBinding.badge.showCondition(repost.author.profileType == ProfileType.PROFESSIONAL)
        dataBinding.thirdLabel.text = repost.text

        // Two or more images show the gallery, exactly one shows the single image, and none or
        // null hides both.
        dataBinding.images.showCondition(repost.media?.images.orEmpty().size > 1)
        dataBinding.image.showCondition(repost.media?.images.orEmpty().size == 1)
        repost.media?.images?.let {
            when {
                it.size > 1 -> {
                    with(dataBinding.images) {
                        // The layout manager is replaced on every setData call, with one that
                        // never reports vertical scrolling.
                        layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                            override fun canScrollVertically(): Boolean { return false }
                        }
                        isNestedScrollingEnabled = false
                        // Guarded so repeated setData calls do not stack extra 8 dp spacing
                        // decorations.
                        if(itemDecorationCount <= 0) {
                            addItemDecoration(SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(this, 8.dpInPx(context)))
                        }
                        adapter = imagesAdapter
                        // Zero change duration means list updates redraw without the change
                        // animation.
                        itemAnimator?.changeDuration = 0
                        imagesAdapter.setList(it.map { image -> image.fetchHorizontalPicture(this@RepostView.context) })
                    }

                }
                (it.size == 1) -> {
                    // A null URL becomes an empty string before loading.
                    dataBinding.image.loadImage(it.first().fetchHorizontalPicture(context).orEmpty())
                }
            }
        }

        // Null when the post has no creation time.
        val timeAgo = repost.createdAt?.getTimeAgo()
        // With a group, the header is the formatted string with the group name and time, and the
        // group name is colored; without a group, only the time is shown.
        repost.group?.let {
            val header = dataBinding.root.context.getString(StringResources.community_post_header_info, it.name, timeAgo)
            dataBinding.secondLabel.text = header
            dataBinding.secondLabel.makeColor(ColorResources.colorSecondary, it.name)
        }?: dataBinding.secondLabel.apply {
            text = timeAgo
        }

        // Profile taps use position -1 because they are not tied to any image.
        dataBinding.avatarContainer.onClick {
            clickListener.invoke(-1, ClickType.PROFILE)
        }

        dataBinding.image.onClick {
            clickListener.invoke(0, ClickType.IMAGE_REPOST)
        }

    }

    private fun useTextPlaceholder(name: String) {
        dataBinding.avatar.apply {
            // The avatar image is cleared and the initials go on the placeholder.
            clearImage()
            dataBinding.avatarPlaceholder.text = name.getNameInitials()
        }
    }

    /**
     * These helpers take the view as an argument and issue the same adapter setup and listener
     * calls as the instance wiring in setData.
     */
    companion object {
        /**
         * The default click listener: ignores the event.
         */
        fun tapListenerLambda(position: Int?, type: Enum<*>?) {
        }
        /** What the lazy gallery adapter is built from: the images list, reporting item clicks to onItemSelection. */
        @JvmStatic
        fun createImagesAdapter(view: RepostView): ImagesAdapter = ImagesAdapter(view.dataBinding.images, view::onItemSelection)

        /** The avatar click: a profile click, which has no item position (-1). */
        @JvmStatic
        fun onProfileClick(view: RepostView) = view.clickListener.invoke(-1, ClickType.PROFILE)

        /** The single image click: index 0, with the same type as gallery clicks. */
        @JvmStatic
        fun onImageRepostClick(view: RepostView) = view.clickListener.invoke(0, ClickType.IMAGE_REPOST)
    }
}

/*
 * Binds one ArticleModel into an ArticleItemBinding row of a RecyclerView: the featured image,
 * title, author, reading time, first category, bookmark icon, and either an author avatar or an
 * initials placeholder. bind fills the views and routes bookmark and card taps to the adapter's
 * click listener. setLoading turns the shimmer overlay on or off, and recycle clears the bookmark
 * and avatar images and then hides the shimmer. Each method does nothing while dataBinding is
 * null.
 */
package com.valmedex.section.screens.explore.browse.articles.list_article

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.clearImages
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.text.getNameInitials
import unnamed.ArticleItemBinding
import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.ViewTypePools
import com.facebook.shimmer.Shimmer
import unnamed.ClickType

class ArticleItemViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {
    companion object {
        const val ITEM_VIEW_TYPE = 0
    }

    /**
     * Every bind overwrites this with data.isBookmarked, so it reflects the last bound article. It
     * is false before the first bind.
     */
    var bookmarked = false

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        typePools: ViewTypePools?
    ) {
        (item as ArticleModel).let { data ->
            dataBinding?.let {
                // Throws ClassCastException if the holder was inflated with another binding type,
                // just as the cast above does for a non-ArticleModel item.
                val dataItemBinding = it as ArticleItemBinding
                with(dataItemBinding) {
                    // Auto-start is on, so the shimmer begins animating here. setLoading(false),
                    // which resolves to the holder's own method, then stops and hides it at once.
                    // The row shows real content until setLoading(true) is called.
                    shimmerLayout?.apply {
                        setShimmer(
                            Shimmer.AlphaHighlightBuilder().setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                            .setAutoStart(true)
                            .setBaseAlpha(0.5f)
                            .setDropoff(0f)
                            .setTilt(3f)
                            .setShape(Shimmer.Shape.RADIAL)
                            .build()
                        )
                        setLoading(false)
                    }

                    // The featured picture is only loaded when one is available, otherwise cleared
                    val featuredUrl = data.media?.featured?.fetchPicture(root.context)
                    if (featuredUrl != null) backgroundImage.loadImage(featuredUrl)
                    else backgroundImage.clearImage()
                    title.text = data.title
                    authorName.text = data.author.name
                    readingTime.text = data.readingTimeHumanize

                    // Only the first category is shown. An empty list stashes the topic label, so
                    // a reused row never keeps the previous article's topic.
                    data.categories.firstOrNull()?.let { category ->
                        tvExploreArticleTopic.apply {
                            text = category.name
                            showView()
                        }
                    } ?: tvExploreArticleTopic.stashView()

                    // also swaps the icon and still yields the flag, so the field and the icon
                    // always come from the same value.
                    bookmarked = data.isBookmarked.also { isBookmarked ->
                        ivExploreArticleBookmark.loadImage(
                            if (isBookmarked) DrawableResourceIds.ic_favorite_enabled else DrawableResourceIds.ic_favorite
                        )
                    }

                    // Handle author avatar and placeholder
                    val authorImageUrl =
                        data.author.media?.profilePicture?.fetchPicture(root.context)
                    // Exactly one of avatar and avatarPlaceholder ends up visible. A null or ""
                    // URL shows the placeholder, and any other string shows the avatar.
                    avatar.showCondition(!authorImageUrl.isNullOrEmpty())
                    avatarPlaceholder.showCondition(
                        authorImageUrl.isNullOrEmpty()
                    )
                    if (!authorImageUrl.isNullOrEmpty()) avatar.loadImage(authorImageUrl)
                    else {
                        // Clearing keeps a reused row's earlier photo from lingering after the
                        // avatar is hidden.
                        avatar.clearImage()
                        avatarPlaceholder.text = data.author.name.getNameInitials()
                    }

                    // The bookmark tap reports FAV and a card tap reports CARD, both with the
                    // position captured at this bind.
                    ivExploreArticleBookmark.debounceOrClick("Article Item") {
                        clickListener.invoke(
                            position,
                            data,
                            ClickType.FAV
                        )
                    }

                    clExploreArticleItemCard.debounceOrClick("Article Item") {
                        clickListener.invoke(
                            position,
                            data,
                            ClickType.CARD
                        )
                    }
                }
            }
        }
    }

    /**
     * Only the bookmark and avatar images are cleared here. backgroundImage is reset on the next
     * bind by either loadImage or clearImage.
     */
    override fun recycle() {
        dataBinding?.let {
            with(it as ArticleItemBinding) {
                arrayListOf(
                    ivExploreArticleBookmark,
                    avatar
                ).also {
                    it.clearImages()
                }
            }
            setLoading(false)
        }
    }

    /**
     * true shows the shimmer with its animation running. false both stops the animation and hides
     * the overlay, so the two steps below must stay together.
     */
    fun setLoading(
        isLoading: Boolean
    ) {
        dataBinding?.let {
            with(it as ArticleItemBinding) {
                if (isLoading) shimmerLayout.showShimmer(true)
                else {
                    shimmerLayout.stopShimmer()
                    shimmerLayout.hideShimmer()
                }
            }
        }
    }

}

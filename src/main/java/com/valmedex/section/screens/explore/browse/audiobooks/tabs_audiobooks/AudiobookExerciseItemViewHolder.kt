package com.valmedex.section.screens.explore.browse.audiobooks.tabs_audiobooks

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import com.valmedex.network.models.response.explore.ExploreAudiobookExerciseModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.clearImages
import com.valmedex.support.helper.extensions.image.loadImage

import kotlin.jvm.functions.Function3

import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.ParcelUtils
import unnamed.ShimmerCardBinding2
import unnamed.StringResources
import unnamed.ViewTypePools

class AudiobookExerciseItemViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView,
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var bookmarked: Boolean = false

    fun setShimmerVisible(visible: Boolean) {
        (this.dataBinding as? ShimmerCardBinding2)?.apply {
            when (visible) {
                true -> ParcelUtils.showShimmer(shimmerLayout)
                false -> {
                    shimmerLayout.stopShimmer()
                    shimmerLayout.hideShimmer()
                }
            }
        }
    }

    override fun bind(
        position: Int,
        item: Any?,
        clickListener: Function3<Int, Any?, Any?, Unit>,
        viewTypePools: ViewTypePools,
    ) {
        // This cast is unchecked, so a null item or an item of any other type throws
        // ClassCastException.
        val model = item as ExploreAudiobookExerciseModel
        (this.dataBinding as? ShimmerCardBinding2)?.apply {

            shimmerLayout?.apply {
                setShimmer(
                    ParcelUtils.newShimmerBuilder(DEFAULT_INDEX)
                        .setDirection(DEFAULT_INDEX)
                        .setAutoStart(true)
                        .setBaseAlpha(0.5f)
                        .setDropoff(0f)
                        .setTilt(3f)
                        .setShape(1)
                        .build()
                )
                // The builder turns on auto-start, so the shimmer is stopped and hidden straight
                // away. Content stays visible unless setShimmerVisible(true) is called later.
                setShimmerVisible(false)
            }

            // Width is only ever set to MATCH_PARENT here. When stretchCard is false, the existing
            // layout params are left as they are.
            if (model.stretchCard) {
                cardLayout.layoutParams = cardLayout.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

            // dropLast(1) removes the final character of the resource string, so "ABCD" would show
            // as "ABC".
            titleText.text = titleText.context.getString(
                StringResources.explore_audiobooks_title
            ).dropLast(1)

            footerText.text = model.name

            // The raw duration number is used only when durationHuman is null.
            subtitleText.text = model.durationHuman ?: model.duration.toString()

            // A null isBookmarked counts as not bookmarked, and the bookmark icon below uses the
            // same value.
            this@AudiobookExerciseItemViewHolder.bookmarked = model.isBookmarked ?: false

            ivExploreAudiobooksBookmark?.loadImage(
                when (bookmarked) {
                    true -> DrawableResourceIds.ic_favorite_enabled
                    false -> DrawableResourceIds.ic_favorite
                }
            )

            avatar.loadImage(
                ParcelUtils.resolveImageUrl(avatar, "getContext(...)", model.headerImage),
                DrawableResourceIds.img_card_empty_state
            )

            ivExploreAudiobooksBookmark.debounceOrClick("Audiobook Exercise Bookmark") {
                // The listener reads the holder's bookmarked property at tap time, so it gets the
                // value from the latest bind. The root tap below passes itemView as the third
                // argument instead, which is how the listener tells the two taps apart.
                clickListener.invoke(position, model, bookmarked)
            }

            rootLayout.debounceOrClick("Audiobook Exercise Bookmark") {
                clickListener.invoke(position, model, itemView)
            }
        }
    }

    /**
     * Clears all four images and stops the shimmer, so a reused holder keeps nothing from its
     * previous item.
     */
    override fun recycle() {
        (this.dataBinding as? ShimmerCardBinding2)?.apply {
            val playIcon = this.playIcon
            val bookmarkIcon = this.ivExploreAudiobooksBookmark
            clearImages(arrayListOf(
                avatar, thumbnail, playIcon, bookmarkIcon
            ))
            setShimmerVisible(false)
        }
    }
}

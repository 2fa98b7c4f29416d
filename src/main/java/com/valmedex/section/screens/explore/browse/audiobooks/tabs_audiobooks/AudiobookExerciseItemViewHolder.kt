/*
 * Binds one audiobook exercise card in a RecyclerView: bind fills the title, name, duration,
 * header image and bookmark heart from an ExploreAudiobookExerciseModel, and wires the heart and
 * the card root to click actions that carry this holder with them. The holder keeps its own
 * bookmarked flag, seeded from the model in bind and flipped by setFavIconRes when a bookmark
 * request finishes, so the heart follows that flag afterwards. The shimmer is set up stopped in
 * bind, toggled through setShimmerVisible (directly or via showLock), and stopped again in
 * recycle, which also clears the card's images.
 */
package com.valmedex.section.screens.explore.browse.audiobooks.tabs_audiobooks

import com.facebook.shimmer.Shimmer
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import com.valmedex.network.models.response.explore.ExploreAudiobookExerciseModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.stretchWidth
import com.valmedex.support.helper.extensions.image.clearImages
import com.valmedex.support.helper.extensions.image.loadImage


import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.ViewHelpers as ParcelUtils
import unnamed.ClickType
import unnamed.AudiobookClickAction
import unnamed.ExerciseItemClick
import android.widget.ImageView
import unnamed.ItemExploreAudiobookExerciseBinding
import unnamed.StringResources
import unnamed.ViewTypePools

/** The card's bookmark heart (ivExploreAudiobooksBookmark) is the binding's playIcon view. */
private val ItemExploreAudiobookExerciseBinding.ivExploreAudiobooksBookmark get() = playIcon

class AudiobookExerciseItemViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView,
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    companion object {
        /**
         * Passed both to the shimmer builder factory and as the shimmer direction in bind.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Bind overwrites this from the model, so a flip made by setFavIconRes lasts only until the
     * holder is bound again.
     */
    var bookmarked: Boolean = false

    /**
     * Handed to and returned by stretchWidth on every bind; null until the first bind.
     */
    private var defaultCardWidth: Int? = null

    /** A finished bookmark request flips the heart. */
    fun setFavIconRes(done: Boolean) {
        // A false result leaves both flag and icon untouched; with done true and bookmarked false,
        // the flag becomes true and the heart loads ic_favorite_enabled.
        if (!done) return
        bookmarked = !bookmarked
        (this.dataBinding as? ItemExploreAudiobookExerciseBinding)?.ivExploreAudiobooksBookmark?.loadImage(
            if (bookmarked) DrawableResourceIds.ic_favorite_enabled else DrawableResourceIds.ic_favorite
        )
    }

    /** A finished open request ends the card's loading shimmer. */
    fun showLock(done: Boolean) = setShimmerVisible(!done)

    /**
     * True starts the shimmer through the helper; false both stops the animation and hides the
     * shimmer layer. Nothing happens when the binding is of another type.
     */
    fun setShimmerVisible(visible: Boolean) {
        (this.dataBinding as? ItemExploreAudiobookExerciseBinding)?.apply {
            when (visible) {
                true -> ParcelUtils.startShimmer(shimmerLayout)
                false -> {
                    shimmerLayout.stopShimmer()
                    shimmerLayout.hideShimmer()
                }
            }
        }
    }

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewTypePools: ViewTypePools?,
    ) {
        // Any item that is not an ExploreAudiobookExerciseModel throws ClassCastException here.
        val model = item as ExploreAudiobookExerciseModel
        (this.dataBinding as? ItemExploreAudiobookExerciseBinding)?.apply {

            shimmerLayout?.apply {
                setShimmer(
                    ParcelUtils.createShimmerBuilder(DEFAULT_INDEX)
                        .setDirection(DEFAULT_INDEX)
                        .setAutoStart(true)
                        .setBaseAlpha(0.5f)
                        .setDropoff(0f)
                        .setTilt(3f)
                        .setShape(Shimmer.Shape.RADIAL)
                        .build()
                )
                // Although the builder sets auto start, the shimmer is stopped and hidden right
                // away, so a freshly bound card shows none until showLock(false) or
                // setShimmerVisible(true).
                setShimmerVisible(false)
            }

            // Width is set to MATCH_PARENT when stretchCard is true, and otherwise goes back to the
            // width the card had when this holder was first bound.
            defaultCardWidth = cardLayout.stretchWidth(model.stretchCard, defaultCardWidth)

            // Every card gets the same resource string, minus its last character.
            titleText.text = titleText.context.getString(
                StringResources.explore_audiobooks_title
            ).dropLast(1)

            footerText.text = model.name

            // Falls back to the raw duration's string form when durationHuman is null.
            subtitleText.text = model.durationHuman ?: model.duration.toString()

            // Must be set before the heart loads below, which reads this flag; a null isBookmarked
            // counts as not bookmarked.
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

            // The bookmark tap reports FAV and the root tap CARD (AudiobookClickAction), each with
            // the exercise and what the card does once the tap is handled.
            @Suppress("UNCHECKED_CAST")
            val cardClickListener = clickListener as (Int, ExerciseItemClick, ClickType) -> Unit
            // The cast above is unchecked because function types are erased at runtime, so it
            // never fails by itself; both actions share the re-typed listener.
            ivExploreAudiobooksBookmark.debounceOrClick("Audiobook Exercise Bookmark",
                action = AudiobookClickAction(cardClickListener, position, model, this@AudiobookExerciseItemViewHolder))

            rootLayout.debounceOrClick("Audiobook Exercise Bookmark",
                action = AudiobookClickAction(this@AudiobookExerciseItemViewHolder, cardClickListener, position, model))
        }
    }

    /**
     * Clears the avatar, thumbnail and heart images and stops the shimmer, so a reused holder
     * shows nothing from its previous item before the next bind.
     */
    override fun recycle() {
        (this.dataBinding as? ItemExploreAudiobookExerciseBinding)?.apply {
            val playIcon = this.playIcon
            val bookmarkIcon = this.ivExploreAudiobooksBookmark
            arrayListOf<ImageView>(
                avatar, thumbnail, playIcon, bookmarkIcon
            ).clearImages()
            setShimmerVisible(false)
        }
    }
}

/*
 * Binds one breathing exercise card, or shows a shimmer while it loads. bind casts the item to
 * ExploreBreathingExerciseModel and reconfigures the shimmer, then hides it. It then sets the card
 * width, texts, bookmark icon and background image, and wraps the caller's listener for the
 * bookmark and card clicks. recycle clears the card's images and stops the shimmer, so a reused
 * holder shows nothing stale. The bookmarked field carries the bound state from bind to the click
 * handling.
 */
package com.valmedex.section.screens.explore.browse.breathing.list_breathing

import com.facebook.shimmer.Shimmer
import android.animation.ValueAnimator
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.stretchWidth
import com.valmedex.support.helper.extensions.image.clearImages
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.ExploreActionState
import unnamed.ExploreActionType
import unnamed.ExploreBreathingItemBinding
import unnamed.ClickType
import unnamed.BreathingExerciseCard
import unnamed.BreathingExerciseLambda
import android.widget.ImageView
import unnamed.ExploreItemType
import unnamed.LibraryActionType
import unnamed.ScreenArea
import unnamed.StringResources
import unnamed.ViewHelpers
import unnamed.ViewTypePools

class BreathingExerciseItemViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Bookmark state from the last bind; it picks the heart icon and is flipped when a bookmark
     * request ends (ValidationActionFunction 12).
     */
    var bookmarked = false

    private var defaultCardWidth: Int? = null

    /**
     * Same effect as setShimmerVisible, and it does nothing while the binding is null.
     */
    fun setLoadingState(loading: Boolean) = setShimmerVisible(loading)

    /**
     * true starts the shimmer through ViewHelpers. false stops the animation and also hides the
     * shimmer overlay.
     */
    fun setShimmerVisible(visible: Boolean) {
        (dataBinding as ExploreBreathingItemBinding?)?.shimmer?.run {
            when (visible) {
                true -> ViewHelpers.startShimmer(this)
                false -> {
                    stopShimmer()
                    hideShimmer()
                }
            }
        }
    }

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewTypePools: ViewTypePools?
    ) {
        // Any other item type makes this cast throw a ClassCastException.
        item as ExploreBreathingExerciseModel
        (dataBinding as ExploreBreathingItemBinding?)?.apply {
            (dataBinding as ExploreBreathingItemBinding?)?.shimmer?.let { shimmerLayout ->
                shimmerLayout.setShimmer(
                    ViewHelpers.createShimmerBuilder(0).setDirection(Shimmer.Direction.LEFT_TO_RIGHT).setAutoStart(true).setBaseAlpha(0.5f)
                        .setHighlightAlpha(0f).setDropoff(3f).setRepeatMode(ValueAnimator.RESTART).build()
                )
                setShimmerVisible(false)
            }
            // Stretched cards are widened to the parent. Other cards get back the width the card
            // had when this holder was first bound.
            defaultCardWidth = content.stretchWidth(item.stretchCard, defaultCardWidth)

            title.text = title.context.getString(StringResources.explore_breathing_title)
            name.text = item.name
            // A null durationHuman falls back to the raw number. For example, duration 300 gives
            // "300".
            val breathingTime = item.durationHuman ?: item.duration.toString()
            val breathingTechnique =
                item.breathingPatternLabel
            // Time and breathing pattern are joined through one format string, so their order
            // comes from the string resource.
            tag.text = itemView.resources.getString(
                StringResources.workout_exercise_sets_reps_info,
                breathingTime,
                breathingTechnique
            )

            // A null isBookmarked counts as not bookmarked and selects ic_favorite.
            bookmarked = item.isBookmarked ?: false
            (dataBinding as ExploreBreathingItemBinding?)?.ivExploreBreathingBookmark?.loadImage(
                when (bookmarked) {
                    true -> DrawableResourceIds.ic_favorite_enabled
                    false -> DrawableResourceIds.ic_favorite
                }
            )

            backgroundImage.loadImage(
                ViewHelpers.resolveImageUrl(backgroundImage, "getContext(...)", item.headerImage),
                DrawableResourceIds.img_card_empty_state
            )
            // The generic cast is unchecked, so a listener of another shape fails only when a
            // click invokes it.
            @Suppress("UNCHECKED_CAST")
            val cardClickListener = clickListener as (Int, BreathingExerciseCard, ClickType) -> Unit
            // Both click targets capture this bind's position and item. Because the listeners are
            // set again on each bind, a recycled holder reports its new position.
            ivExploreBreathingBookmark.debounceOrClick("Breathing Exercise Bookmark",
                action = BreathingExerciseLambda(cardClickListener, position, item, this@BreathingExerciseItemViewHolder))

            clExploreBreathingItemCard.debounceOrClick("Breathing Exercise", "Breathing Exercise Item",
                action = BreathingExerciseLambda(this@BreathingExerciseItemViewHolder, cardClickListener, position, item))
        }
    }

    /**
     * Clears all four image views, including the bookmark icon, and hides the shimmer.
     */
    override fun recycle() {
        (dataBinding as ExploreBreathingItemBinding?)?.run {
            arrayListOf<ImageView>(backgroundImage, ivExploreBreathingCoverShadow, ivExploreBreathingItemTracked, ivExploreBreathingBookmark).clearImages()
            setShimmerVisible(false)
        }
    }
}

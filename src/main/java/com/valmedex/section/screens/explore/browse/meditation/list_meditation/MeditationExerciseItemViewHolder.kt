/*
 * Binds one meditation exercise model into a card showing a title, name, duration, bookmark icon
 * and header image, and wires two debounced click handlers. bind installs a shimmer and stops it
 * right away, so a bound card shows its content, and recycle clears the card's images and stops
 * the shimmer as well. The card's width is stretched or restored through defaultCardWidth, which
 * keeps its value across binds of the same holder.
 */
package com.valmedex.section.screens.explore.browse.meditation.list_meditation

import com.facebook.shimmer.Shimmer
import android.animation.ValueAnimator
import android.view.View
import androidx.annotation.Keep
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.stretchWidth
import com.valmedex.support.helper.extensions.image.clearImages
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.BindableRecyclerViewHolder
import unnamed.IconResources
import unnamed.ViewTypePools
import unnamed.StringResources
import unnamed.MeditationExerciseBinding
import unnamed.ViewHelpers as ViewUtils
import unnamed.ClickType
import unnamed.rootLayout
import unnamed.containerView
import unnamed.ivExploreMeditationBookmark
import unnamed.itemBackgroundImage
import unnamed.bluredBackgroundImage
import unnamed.foregroundImage
import unnamed.tvTitle
import unnamed.tvDescription
import unnamed.tvTotalDuration

/**
 * Card for one meditation exercise. A bookmark tap reports ClickType.FAV and a card tap
 * ClickType.CARD, which lets the receiver tell the two apart.
 */
class MeditationExerciseItemViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) : BindableRecyclerViewHolder(
    itemView, adapter, recyclerView = recyclerView
) {

    /**
     * Holds the last bound item's bookmark flag, which picks the heart icon.
     */
    var bookmarked = false

    /**
     * Width returned by stretchWidth, kept so that a card widened for an earlier item can be put
     * back; it is null until the first bind.
     */
    private var defaultCardWidth: Int? = null

    /**
     * True starts the shimmer through the shared helper. False both stops the animation and hides
     * the shimmer, so nothing of it stays drawn over the card.
     */
    fun setLoading(isLoading: Boolean) {
        (dataBinding as MeditationExerciseBinding?)?.let {
            it.shimmerLayout.run {
                if (isLoading) {
                    ViewUtils.startShimmer(this)
                } else {
                    stopShimmer()
                    hideShimmer()
                }
            }
        }
    }

    override fun bind(
        indexPath: Int,
        item: Any,
        itemClickAction: (Int, Any, Enum<*>) -> Unit,
        mv: ViewTypePools?
    ) {
        // The cast throws for any other item type, so only ExploreMeditationExerciseModel items
        // may be routed to this holder.
        val viewModel = item as ExploreMeditationExerciseModel
        (dataBinding as MeditationExerciseBinding?)?.run {
            (dataBinding as MeditationExerciseBinding?)?.shimmerLayout?.run {
                // The shimmer is rebuilt on each bind as a linear, untilted, auto-starting sweep,
                // then stopped and hidden at once by setLoading(false).
                setShimmer(
                    ViewUtils.shimmerBuilder(0)
                        .setShape(Shimmer.Shape.LINEAR)
                        .setAutoStart(true)
                        .setIntensity(0.5f)
                        .setTilt(0.0f)
                        .setDropoff(3.0f)
                        .setRepeatMode(ValueAnimator.RESTART)
                        .build()
                )
                setLoading(false)
            }
            // Only stretchCard items are widened to the parent's width; other items get their
            // original width back.
            defaultCardWidth = containerView.stretchWidth(viewModel.stretchCard, defaultCardWidth)
            // The title is the same fixed string on every card; the exercise's name goes into the
            // description.
            tvTitle.text = tvTitle.context.getString(StringResources.explore_meditation_title)
            tvDescription.text = viewModel.name
            // Falls back to the raw number when durationHuman is null: a duration of 600 with no
            // durationHuman shows "600".
            tvTotalDuration.text =
                viewModel.durationHuman ?: viewModel.duration.toString()
            // A null isBookmarked counts as not bookmarked, which selects the plain heart icon
            // below.
            bookmarked = viewModel.isBookmarked ?: false
            (dataBinding as MeditationExerciseBinding?)?.ivExploreMeditationBookmark?.loadImage(
                if (bookmarked) {
                    IconResources.ic_favorite_enabled
                } else {
                    IconResources.ic_favorite
                }
            )
            // The image URL is built from the view's context and headerImage, and the empty-state
            // card image is passed as the placeholder.
            itemBackgroundImage.loadImage(
                ViewUtils.imageUrl(itemBackgroundImage, "getContext(...)", viewModel.headerImage),
                placeholder = IconResources.img_card_empty_state
            )


            // Listeners are set again on every bind, so each lambda captures this bind's indexPath
            // and model rather than those of an item the holder showed earlier.
            ivExploreMeditationBookmark.debounceOrClick(
                pageName = "Meditation Exercise",
                action = {
                    itemClickAction.invoke(
                        indexPath,
                        viewModel,
                        ClickType.FAV
                    )
                }
            )

            rootLayout.debounceOrClick(
                pageName = "Meditation Exercise",
                cardName = "Meditation Exercise Item",
                action = {
                    itemClickAction.invoke(
                        indexPath,
                        viewModel,
                        ClickType.CARD
                    )
                }
            )
        }
    }

    /**
     * Clears all four image views so a reused card does not show the previous exercise's images,
     * and turns the shimmer off.
     */
    override fun recycle() {
        (dataBinding as MeditationExerciseBinding?)?.run {
            (
                arrayListOf<ImageView>(
                    itemBackgroundImage,
                    bluredBackgroundImage,
                    foregroundImage,
                    ivExploreMeditationBookmark
                )
            ).clearImages()
            setLoading(false)
        }
    }

}

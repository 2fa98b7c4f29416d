/*
 * Binds one workout card in the fitness plan list. Each bind resets the card's loading shimmer,
 * fills in the title, the calorie and equipment line and the image, shows the completed markers
 * and background, and wires a debounced click. The shimmer is configured but kept hidden on every
 * bind; setLoading or setShimmerVisible switches it on or off later. Recycle clears the card's
 * images and stops the shimmer so a reused holder never shows the previous workout.
 */
package com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.fitness

import com.facebook.shimmer.Shimmer
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.capitalizeWords
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.image.clearImages
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.ContextDrawables
import unnamed.ExploreWorkoutItem
import unnamed.FitnessWorkoutItemBinding
import unnamed.ClickType
import unnamed.ShimmerHelper
import unnamed.StringResources
import unnamed.ViewTypePools

class FitnessPlanWorkoutItemViewHolder @Keep constructor(
    itemView: View, adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {
    override fun bind(
        position: Int,
        model: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewSharedPool: ViewTypePools?
    ) {
        // The cast throws unless the adapter passes an ExploreWorkoutItem. Only its workout field
        // is read afterwards.
        val item = model as ExploreWorkoutItem
        (dataBinding as FitnessWorkoutItemBinding?)?.apply {

            (dataBinding as FitnessWorkoutItemBinding?)?.uiShimmerLayout?.apply {
                // The shimmer is rebuilt on every bind with zero intensity, half base alpha, a
                // tilt of 3 and a radial shape. DEFAULT_INDEX is passed as its direction.
                setShimmer(
                    ShimmerHelper.createBuilder(0)
                        .setDirection(DEFAULT_INDEX).setAutoStart(true).setBaseAlpha(0.5f)
                        .setIntensity(0f)
                        .setTilt(3f).setShape(Shimmer.Shape.RADIAL).build()
                )
                // AutoStart is on, so the shimmer is hidden straight away. Otherwise every freshly
                // bound card would look as if it were loading.
                setShimmerVisible(false)
            }

            val workout = item.workout
            uiTitle.text = workout.name
            // The calorie string and the equipment part are joined by "  •  ". A null or blank
            // equipment value shows the no-equipment string instead, so the separator always has
            // text on both sides.
            uiDescription.text = "${
                itemView.context.getString(
                    StringResources.workout_calorie_info, workout.calories
                )
            }  •  ${
                if (workout.equipment.isNullOrBlank().not()) workout.equipment.capitalizeWords(
                    ", ", ", "
                ) else itemView.context.getString(StringResources.workout_no_equipment_info)
            }"

            (dataBinding as FitnessWorkoutItemBinding?)?.uiCompletedTracket?.showCondition(false)

            // Media may be null; in that case null is passed and img_card_empty_state is the
            // fallback given to the loader.
            uiCardImage.loadImage(
                workout.media?.fetchPicture(uiCardImage.context),
                DrawableResourceIds.img_card_empty_state
            )

            // A null isCompleted counts as not completed, both for this shadow and for the tracked
            // icon below.
            ivExploreWorkoutCoverShadow.showCondition(workout.isCompleted ?: false, true)
            ivExploreWorkoutTracked.showCondition(workout.isCompleted ?: false, true)

            // The click goes through the debounce helper with this label. Unlike the mental
            // balance card, it passes the holder itself and the workout, not the list item.
            root.debounceOrClick("Fitness Plan Item") {
                // The card carries the call that ends this holder's loading, as the plan screen reads it
                unnamed.ClickAction2(this@FitnessPlanWorkoutItemViewHolder, clickListener, position, workout, 4).invoke()
            }

            // Only isCompleted == true picks the tracked shape; false and null both get the
            // default. The background is set on every bind because reused holders would otherwise
            // keep the previous card's shape.
            root.background = if (workout.isCompleted == true) ContextDrawables.getDrawable(root.context, DrawableResourceIds.dashboard_card_background_shape_tracked) else ContextDrawables.getDrawable(root.context, DrawableResourceIds.dashboard_card_background_shape)

            (dataBinding as FitnessWorkoutItemBinding?)?.uiCompletedTracket?.showCondition(false)

        }

    }

    /**
     * Same as setShimmerVisible, under a loading-oriented name.
     */
    fun setLoading(isVisible: Boolean) = setShimmerVisible(isVisible)

    fun setShimmerVisible(isVisible: Boolean) {
        (dataBinding as FitnessWorkoutItemBinding?)?.apply {
            // When true, ShimmerHelper shows the overlay. When false, the animation is stopped
            // first and then the overlay is hidden, leaving nothing running on an idle card.
            if (isVisible) {
                ShimmerHelper.showShimmer(uiShimmerLayout)
            } else {
                uiShimmerLayout.stopShimmer()
                uiShimmerLayout.hideShimmer()
            }
        }
    }

    /**
     * Clears the pictures on all four image views and hides the shimmer. Without this, a reused
     * holder could briefly show another workout's image or a running shimmer.
     */
    override fun recycle() {
        (dataBinding as FitnessWorkoutItemBinding?)?.apply {
            arrayListOf(
                uiCardImage, ivExploreWorkoutCoverShadow, ivExploreWorkoutTracked, uiCompletedTracket
            ).clearImages()
            setShimmerVisible(false)
        }
    }

    companion object {
        /**
         * Used only as the shimmer direction argument in bind.
         */
        const val DEFAULT_INDEX = 0
    }


}

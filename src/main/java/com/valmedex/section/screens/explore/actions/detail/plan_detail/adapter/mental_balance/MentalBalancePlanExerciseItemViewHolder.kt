/*
 * Binds one mental balance exercise card in the plan list. Each bind sets up a hidden loading
 * shimmer and fills in the activity type, name, duration and image. It also shows the completed
 * markers and background and wires a debounced click that reports the card. setShimmerVisible
 * toggles the loading look from outside. Recycle clears images and hides the shimmer so a reused
 * holder starts empty.
 */
package com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.mental_balance

import com.facebook.shimmer.Shimmer
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.image.clearImages
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.ClickType
import unnamed.MentalExerciseItemBinding
import unnamed.BindableRecyclerViewHolder
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.MentalExerciseItem
import unnamed.ShimmerHelper
import unnamed.ViewTypePools

class MentalBalancePlanExerciseItemViewHolder @Keep constructor(
    itemView: View, adapter : RecyclerView.Adapter<*>?, recyclerView : RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {
    override fun bind(
        position: Int,
        model: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewSharedPool: ViewTypePools?
    ) {
        // The cast throws unless the adapter passes a MentalExerciseItem. Its
        // mentalBalanceExercise holds every displayed value.
        val item = model as MentalExerciseItem
        (dataBinding as MentalExerciseItemBinding?)?.apply {

            (dataBinding as MentalExerciseItemBinding?)?.uiShimmerLayout?.apply {
                // The shimmer is rebuilt on every bind: zero intensity, half base alpha, tilt 3,
                // radial, with DEFAULT_INDEX as direction.
                setShimmer(
                    ShimmerHelper.createBuilder(0)
                        .setDirection(DEFAULT_INDEX).setAutoStart(true).setBaseAlpha(0.5f)
                        .setIntensity(0f)
                        .setTilt(3f).setShape(Shimmer.Shape.RADIAL).build()
                )
                // AutoStart is on, so the shimmer is hidden immediately and the card looks loaded
                // until setShimmerVisible(true) is called.
                setShimmerVisible(false)
            }

            val exerciseItem = item.mentalBalanceExercise
            // The activity type supplies a string resource id, resolved with the root view's
            // context.
            uiActionType.text = root.context.getString(exerciseItem.activityType.titleRes)
            uiTitle.text = exerciseItem.exerciseName
            // The readable duration is preferred; if it is null, the raw duration is printed as it
            // stands, for example 10 becomes "10".
            uiDuration.text = exerciseItem.durationHuman ?: "${exerciseItem.duration}"

            // When image is null, null is passed and img_card_empty_state is the fallback given to
            // the loader.
            uiCardImage.loadImage(
                exerciseItem.image?.fetchPicture(uiCardImage.context),
                DrawableResourceIds.img_card_empty_state
            )

            // A null isCompleted is treated as not completed for both the shadow and the tracked
            // icon.
            ivExploreMentalBalanceCoverShadow.showCondition(
                exerciseItem.isCompleted ?: false, true
            )
            ivExploreMentalBalanceItemTracked.showCondition(
                exerciseItem.isCompleted ?: false, true
            )

            // Unlike the fitness card, the click reports the whole list item with ClickType.CARD.
            root.debounceOrClick("Mental Balance Plan Exercise", "Mental Balance Exercise") {
                clickListener.invoke(position, item, ClickType.CARD)
            }

            // Only an explicit true selects the tracked shape. The background is set on every bind
            // so that reused holders drop the previous state.
            root.background = if (exerciseItem.isCompleted == true) ContextDrawables.getDrawable(root.context, DrawableResourceIds.dashboard_card_background_shape_tracked) else ContextDrawables.getDrawable(root.context, DrawableResourceIds.dashboard_card_background_shape)

            (dataBinding as MentalExerciseItemBinding?)?.uiCompletedTracket?.showCondition(false)

        }
    }

    fun setShimmerVisible(isVisible: Boolean) {
        (dataBinding as MentalExerciseItemBinding?)?.apply {
            // Showing goes through ShimmerHelper. Hiding stops the animation before hiding the
            // overlay.
            if (isVisible) {
                ShimmerHelper.showShimmer(uiShimmerLayout)
            } else {
                uiShimmerLayout.stopShimmer()
                uiShimmerLayout.hideShimmer()
            }
        }
    }

    /**
     * Clears all four image views and hides the shimmer, so the next exercise bound here never
     * shows stale content.
     */
    override fun recycle() {
        (dataBinding as MentalExerciseItemBinding?)?.apply {
            arrayListOf(
                uiCardImage, ivExploreMentalBalanceCoverShadow, ivExploreMentalBalanceItemTracked, uiCompletedTracket
            ).clearImages()
            setShimmerVisible(false)
        }
    }

    companion object {
        /**
         * Passed only as the shimmer direction in bind.
         */
        const val DEFAULT_INDEX = 0
    }

}

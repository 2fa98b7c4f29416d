/*
 * Binds one exercise card of a workout plan from a WorkoutExerciseVariation: name, sets with reps
 * or time, rest between sets, cover image and two tap targets. bind configures a shimmer effect
 * and then switches it off at once; setShimmerVisible is the single switch that bind, recycle and
 * outside callers use for it. Taps reach the adapter's click listener, cast to a typed form, with
 * the row position and item. recycle clears both images and turns the shimmer off, so a reused
 * holder does not show the last card's content.
 */
package com.valmedex.section.screens.my_day.workouts.adapter

import com.facebook.shimmer.Shimmer
import unnamed.ClickType
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.WorkoutExerciseVariation
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.image.clearImages
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.ShimmerHelper
import unnamed.StringResources
import unnamed.ViewTypePools
import unnamed.WorkoutExerciseBinding

class FitnessPlanWorkoutViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) :
    BindableRecyclerViewHolder(itemView = itemView, recyclerView = recyclerView, adapter = adapter) {

    /**
     * When enabled, hands the shimmer view to ShimmerHelper. When disabled, stops the animation
     * and hides the overlay. A null binding makes this a no-op.
     */
    fun setShimmerVisible(enable: Boolean) {
        (dataBinding as WorkoutExerciseBinding?)?.let { binding ->
            when (enable) {
                true -> ShimmerHelper.showShimmer(binding.shimmer)
                false -> {
                    binding.shimmer.stopShimmer()
                    binding.shimmer.hideShimmer()
                }
            }
        }
    }

    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewTypePools: ViewTypePools?) {
        val data = item as WorkoutExerciseVariation
        // The listener's third argument tells taps apart: CARD for the card, ACTION for the icon.
        @Suppress("UNCHECKED_CAST")
        val listener = clickListener as (Int, WorkoutExerciseVariation, Any?) -> Unit
        (dataBinding as WorkoutExerciseBinding?)?.apply {
            // The builder sets a single left-to-right sweep with auto start, base alpha 0.5 and
            // zero intensity. It is hidden straight after being set, so it shows only once
            // setShimmerVisible(true) is called.
            shimmer?.let {
                it.setShimmer(
                    ShimmerHelper.createBuilder(0)
                        .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                        .setAutoStart(true)
                        .setBaseAlpha(.5f)
                        .setIntensity(.0f)
                        .setDropoff(3f)
                        .setRepeatCount(1)
                        .build()
                )
                setShimmerVisible(false)
            }
            title.text = data.exerciseFullName
            // Repetitions take priority: when exerciseRepetitionsHuman is null,
            // exerciseExecutionTimeHuman fills the second format slot instead.
            sets.text = root.resources.getString(
                StringResources.workout_exercise_sets_reps_info,
                data.exerciseSetsHuman,
                data.exerciseRepetitionsHuman
                    ?: data.exerciseExecutionTimeHuman
            )

            tvWorkoutExerciseItemRest.text = root.resources.getString(
                StringResources.workout_rest_exercise_sets_info,
                data.exerciseBetweenSetsRestTimeHuman
            )
            tvWorkoutExerciseItemRest.showCondition(data.toggled)
            ivWorkoutExerciseItemCover.loadImage(
                data.exerciseMedia?.headerImage?.fetchPicture(root.context),
                DrawableResourceIds.img_card_empty_state
            )
            // Both listeners are set again on every bind, so a reused card reports its current
            // position and item, not those of the card it showed before.
            clWorkoutExerciseItemCard.debounceOrClick("FitnessPlan") {
                listener(position, data, ClickType.CARD)
            }
            ivWorkoutExerciseItemIcon.debounceOrClick("Fitness Plan") {
                listener(position, data, ClickType.ACTION)
            }
        }
    }

    override fun recycle() {
        (dataBinding as WorkoutExerciseBinding?)?.apply {
            arrayListOf(ivWorkoutExerciseItemCover, ivWorkoutExerciseItemIcon).clearImages()
            setShimmerVisible(false)
        }
    }
}

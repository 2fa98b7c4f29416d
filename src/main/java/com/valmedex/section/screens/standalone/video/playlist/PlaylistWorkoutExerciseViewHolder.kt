/*
 * Fills a ShimmerCardsBinding card from a WorkoutExerciseItem. It sets the title, the set and reps
 * text, the equipment label, the cover image and the progress label, and adds a debounced click
 * that starts the shimmer and reports the exercise. After the fields are filled, applyState
 * restyles the card from the exercise's TrackingStatus and can override the visibility that bind
 * just gave the progress label. The shimmer is configured and turned off on each bind and stopped
 * again in recycle, so a reused holder does not keep the loading effect from an earlier click. All
 * binding access is null-safe, so a holder without a ShimmerCardsBinding binds nothing.
 */
package com.valmedex.section.screens.standalone.video.playlist

import com.facebook.shimmer.Shimmer
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickType
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.ShimmerCardsBinding
import unnamed.StringResourceIds
import unnamed.TrackingStatus
import unnamed.ViewHelpers
import unnamed.ViewTypePools
import unnamed.WorkoutExerciseItem

class PlaylistWorkoutExerciseViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?,
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * true starts the effect through ViewHelpers; false both stops the animation and hides the
     * overlay, so the card returns to its plain look.
     */
    fun setShimmerVisible(visible: Boolean) {
        (dataBinding as ShimmerCardsBinding?)?.let {
            if (visible) {
                ViewHelpers.startShimmer(it.shimmerLayout)
            } else {
                it.shimmerLayout.apply {
                    stopShimmer()
                    hideShimmer()
                }
            }
        }
    }

    /**
     * ACTIVE uses the active background at full opacity, shows only the category label and hides
     * the bookmark and tracked icon. TRACKED uses the plain background at half opacity, shows the
     * bookmark and tracked icon and hides the category. Any other status uses the plain background
     * at full opacity with all three hidden.
     */
    fun applyState(state: TrackingStatus) {
        (dataBinding as ShimmerCardsBinding?)?.root?.let { card ->
            when (state) {
                TrackingStatus.ACTIVE -> {
                    card.background = ContextDrawables.getDrawable(
                        card.context,
                        DrawableResourceIds.workout_exercise_card_background_shape_active
                    )
                    card.alpha = 1f
                    (dataBinding as ShimmerCardsBinding?)?.bookmark?.stashView()
                    (dataBinding as ShimmerCardsBinding?)?.trackedIcon?.stashView()
                    (dataBinding as ShimmerCardsBinding?)?.categoryView?.showView()
                }

                TrackingStatus.TRACKED -> {
                    card.background = ContextDrawables.getDrawable(
                        card.context,
                        DrawableResourceIds.workout_exercise_card_background_shape
                    )
                    // Alpha on the root dims the whole card, children included.
                    card.alpha = .5f

                    (dataBinding as ShimmerCardsBinding?)?.bookmark?.showView()
                    (dataBinding as ShimmerCardsBinding?)?.trackedIcon?.showView()
                    (dataBinding as ShimmerCardsBinding?)?.categoryView?.stashView()
                }

                else -> {
                    card.background = ContextDrawables.getDrawable(
                        card.context,
                        DrawableResourceIds.workout_exercise_card_background_shape
                    )
                    card.alpha = 1f
                    (dataBinding as ShimmerCardsBinding?)?.bookmark?.stashView()
                    (dataBinding as ShimmerCardsBinding?)?.trackedIcon?.stashView()
                    (dataBinding as ShimmerCardsBinding?)?.categoryView?.stashView()
                }
            }
        }
    }

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        pools: ViewTypePools?,
    ) {
        // The adapter must route only WorkoutExerciseItem here; any other type throws
        // ClassCastException.
        val exercise = item as WorkoutExerciseItem
        (dataBinding as ShimmerCardsBinding?)?.let {
            (dataBinding as ShimmerCardsBinding?)?.shimmerLayout?.apply {
                // The shimmer is built with auto-start, so it is switched off straight after; it
                // should only appear after a click.
                setShimmer(
                    ViewHelpers.shimmerBuilder(0)
                        .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                        .setAutoStart(true)
                        .setBaseAlpha(.5f)
                        .setIntensity(0f)
                        .setDropoff(3f)
                        .setRepeatCount(1)
                        .build()
                )
                setShimmerVisible(false)
            }
            it.titleView.setText(exercise.workoutExercise.exerciseFullName)
            // The reps text is used when present; otherwise the execution time fills the same
            // slot. For example, null reps and a time of "0:45" give the time in the text.
            it.descriptionView.setText(
                it.root.context.getString(
                    StringResourceIds.workout_exercise_sets_reps_info,
                    it.root.context.getString(
                        StringResourceIds.media_player_playlist_workout_set_label,
                        exercise.workoutExercise.playlistSet
                    ),
                    exercise.workoutExercise.exerciseRepetitionsHuman ?: exercise.workoutExercise.exerciseExecutionTimeHuman
                )
            )
            // With no equipment the label is hidden. With equipment, a blank name
            // hides the label.
            exercise.workoutExercise.exerciseEquipment
                ?.let { equipment ->
                    it.extraView.apply {
                        text = equipment.equipmentName
                        showCondition(equipment.equipmentName.isNotBlank())
                    }
                } ?: it.extraView.showCondition(false)
            it.cover.run {
                // url stays null when there is no media or no header image, and loadImage then
                // receives null together with the placeholder resource.
                val url = exercise.workoutExercise.exerciseMedia?.headerImage?.let { displayUrl ->
                    ViewHelpers.imageUrl(this, "getContext(...)", displayUrl)
                }
                // Display desired image
                loadImage(url, DrawableResourceIds.ic_placeholder)
            }
            val description = exercise.workoutExercise.progress
            it.categoryView.apply {
                text = description
                // The label is hidden for null or exactly "00:00" (compareTo returns 0 only for
                // equal strings). So "00:05" is shown here, though applyState may still hide it.
                showCondition(description != null && description.compareTo("00:00") != 0)
            }

            // The listener receives the inner workoutExercise, not the wrapping item, along with
            // the adapter position.
            it.root.debounceOrClick(
                pageName = "Playlist Workout",
                action = {
                    // The shimmer shows until the chosen exercise is loaded.
                    setShimmerVisible(true)
                    clickListener.invoke(
                        position,
                        exercise.workoutExercise,
                        ClickType.CARD
                    )
                })
        }
        // A null state is styled as UNTRACKED, which hides the category label even when bind
        // showed a progress like "01:30".
        exercise.workoutExercise.state?.let {
            applyState(it)
        } ?: applyState(TrackingStatus.UNTRACKED)

    }

    override fun recycle() {
        (dataBinding as ShimmerCardsBinding?)?.run {
            this.cover.clearImage()
            // The label-qualified call is needed because run's receiver here is the binding, not
            // the holder.
            this@PlaylistWorkoutExerciseViewHolder.setShimmerVisible(false)
        }
    }

}

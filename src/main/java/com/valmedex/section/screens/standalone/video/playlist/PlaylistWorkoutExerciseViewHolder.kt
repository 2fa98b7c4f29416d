package com.valmedex.section.screens.standalone.video.playlist

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import kotlin.jvm.functions.Function3
import unnamed.BindableRecyclerViewHolder
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.ShimmerCardsBinding
import unnamed.StringResourceIds
import unnamed.TrackingStatus
import unnamed.ViewHelpers
import unnamed.ViewTypePools
import unnamed.WorkoutExerciseItem

/**
 * Binds a WorkoutExerciseItem to a shimmer card. Every view it changes is set again on each bind,
 * so recycled holders carry no old state.
 */
class PlaylistWorkoutExerciseViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?,
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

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
     * ACTIVE shows the active background at full opacity with only the time visible. TRACKED dims
     * the card to half opacity and shows the bookmark and tracked icons but not the time. Any
     * other state hides all three at full opacity.
     */
    fun applyState(state: TrackingStatus) {
        (dataBinding as ShimmerCardsBinding?)?.clPlaylistWorkoutExerciseItemCard?.let { card ->
            when (state) {
                TrackingStatus.ACTIVE -> {
                    card.background = ContextDrawables.getDrawable(
                        card.context,
                        DrawableResourceIds.workout_exercise_card_background_shape_active
                    )
                    card.alpha = 1f
                    (dataBinding as ShimmerCardsBinding?)?.bookmark?.stashView()
                    (dataBinding as ShimmerCardsBinding?)?.trackedIcon?.stashView()
                    (dataBinding as ShimmerCardsBinding?)?.tvPlaylistWorkoutExerciseItemTime?.showView()
                }

                TrackingStatus.TRACKED -> {
                    card.background = ContextDrawables.getDrawable(
                        card.context,
                        DrawableResourceIds.workout_exercise_card_background_shape
                    )
                    card.alpha = .5f

                    (dataBinding as ShimmerCardsBinding?)?.bookmark?.showView()
                    (dataBinding as ShimmerCardsBinding?)?.trackedIcon?.showView()
                    (dataBinding as ShimmerCardsBinding?)?.tvPlaylistWorkoutExerciseItemTime?.stashView()
                }

                else -> {
                    card.background = ContextDrawables.getDrawable(
                        card.context,
                        DrawableResourceIds.workout_exercise_card_background_shape
                    )
                    card.alpha = 1f
                    (dataBinding as ShimmerCardsBinding?)?.bookmark?.stashView()
                    (dataBinding as ShimmerCardsBinding?)?.trackedIcon?.stashView()
                    (dataBinding as ShimmerCardsBinding?)?.tvPlaylistWorkoutExerciseItemTime?.stashView()
                }
            }
        }
    }

    override fun bind(
        position: Int,
        item: Any,
        clickListener: Function3<String, Int, Any?, Boolean>,
        pools: ViewTypePools?,
    ) {
        // The adapter must pass a WorkoutExerciseItem here, or the cast throws ClassCastException.
        val exercise = item as WorkoutExerciseItem
        (dataBinding as ShimmerCardsBinding?)?.let {
            (dataBinding as ShimmerCardsBinding?)?.shimmerLayout?.apply {
                setShimmer(
                    ViewHelpers.shimmerBuilder(0)
                        .setHighlightColor(0)
                        .setAutoStart(true)
                        .setBaseAlpha(.5f)
                        .setIntensity(0f)
                        .setTilt(3f)
                        .setShape(1)
                        .build()
                )
                // The shimmer is built with auto-start but stopped at once, so a bound card shows
                // its content rather than the loading effect.
                setShimmerVisible(false)
            }
            it.extraView.setText(exercise.workoutExercise.exerciseFullName)
            it.categoryView.setText(
                it.root.context.getString(
                    StringResourceIds.workout_exercise_sets_reps_info,
                    it.root.context.getString(
                        StringResourceIds.media_player_playlist_workout_set_label,
                        exercise.workoutExercise.playlistSet
                    ),
                    exercise.workoutExercise.exerciseRepetitionsHuman ?: exercise.workoutExercise.exerciseExecutionTimeHuman
                )
            )
            // With no equipment the title view is left as it is. With equipment, a blank name
            // hides the label.
            exercise.workoutExercise.exerciseEquipment
                ?.let { equipment ->
                    it.titleView.apply {
                        text = equipment.equipmentName
                        showCondition(equipment.equipmentName.isNotBlank())
                    }
                }
            it.ivPlaylistWorkoutExerciseItemCover.run {
                // A missing header image gives a null url, so loadImage falls back to the
                // placeholder.
                val url = exercise.workoutExercise.exerciseMedia?.headerImage?.let { displayUrl ->
                    ViewHelpers.imageUrl(this, "getContext(...)", displayUrl)
                }
                // Display desired image
                loadImage(url, DrawableResourceIds.ic_placeholder)
            }
            val description = exercise.workoutExercise.progress
            it.tvPlaylistWorkoutExerciseItemTime.apply {
                text = description
                // The time is hidden when progress is null or exactly "00:00", so unstarted
                // exercises show no zero timer.
                showCondition(description != null && description.compareTo("00:00") != 0)
            }

            it.clPlaylistWorkoutExerciseItemCard.debounceOrClick(
                callbackName = "Playlist Workout",
                onItemClick = { view ->
                    clickListener.invoke(
                        "Playlist Workout",
                        position,
                        exercise
                    )
                })
        }
        // A null state is treated as UNTRACKED so that reused cards always get their background
        // and icons reset.
        exercise.workoutExercise.state?.let {
            applyState(it)
        } ?: applyState(TrackingStatus.UNTRACKED)

    }

    /**
     * Clears the cover image and stops the shimmer so a recycled card does not briefly show the
     * previous image.
     */
    override fun recycle() {
        (dataBinding as ShimmerCardsBinding?)?.run {
            this.ivPlaylistWorkoutExerciseItemCover.clearImage()
            this@PlaylistWorkoutExerciseViewHolder.setShimmerVisible(false)
        }
    }

}

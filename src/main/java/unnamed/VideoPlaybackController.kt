package unnamed

import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.support.helper.extensions.hideView
import com.valmedex.support.helper.extensions.replace
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView

class VideoPlaybackController(val activity: VideoActivity) {

    var upNextShowing = false

    val skipListener = MultiCaseFunction1(this, 12)

    val smoothScroller = VideoSmoothScroller(activity.currentActivity(), 1)
    val adapter by lazy(MultiCaseProvider(15, activity, this))
    var viewMode = PlayerViewMode.MAIN

    /**
     * A null current exercise falls back to set 1. It always ends with up-next and rest timer
     * hidden.
     */
    fun refreshCurrentExercise() {
        val binding = activity.dataBinding
        val currentExercise = activity.viewModel.currentExercise

        binding.content.run {
            setNumber.text = activity.getString(AppStrings.media_player_playlist_workout_set_label, currentExercise?.playlistSet ?: 1)
            exerciseName.text = currentExercise?.exerciseFullName

            binding.counterLayout.title.text = currentExercise?.exerciseFullName

            repetitions.text = currentExercise?.exerciseRepetitionsHuman
            equipmentName.text = currentExercise?.exerciseEquipment?.equipmentName

            // Subtitle prefers repetitions, falls back to execution time, and shows the
            // no-equipment text when none is named.
            binding.counterLayout.subtitle.text = activity.getString(AppStrings.workout_exercise_sets_reps_fullscreen,
                    activity.getString(AppStrings.media_player_playlist_workout_set_label, currentExercise?.playlistSet ?: 1),
                    currentExercise?.exerciseRepetitionsHuman ?: currentExercise?.exerciseExecutionTimeHuman,
                    currentExercise?.exerciseEquipment?.equipmentName ?: activity.getString(AppStrings.workout_no_equipment_info)
            )
        }

        activity.viewModel.setShowingNextExercise(false)
        showUpNext(false)
        setRestTimerVisible(false)
    }

    /**
     * Stored because setRestTimerVisible reads upNextShowing to choose a layout.
     */
    fun showUpNext(show: Boolean) {
        upNextShowing = show
        showCondition(activity.dataBinding.clUpNextContainer, show)
        if (show) {
            activity.upNextAnimation.start()
        }
    }

    fun setRestTimerVisible(visible: Boolean) {
        val binding = activity.dataBinding
        if (visible) {
            activity.viewModel.setShowingRestTimer(true)
            // Compact mode or a visible up-next puts the rest layout in place of the countdown;
            // otherwise animator child 0 shows the countdown, any other child the rest layout.
            when {
                activity.isCompact -> {
                    showView(binding.restLayout.root)
                    hideView(binding.content.vContentCountDown)
                }
                upNextShowing -> {
                    showView(binding.restLayout.root)
                    hideView(binding.content.vContentCountDown)
                }
                else -> {
                    showCondition(binding.restLayout.root, binding.viewAnimator.displayedChild != 0)
                    showCondition(binding.content.vContentCountDown, binding.viewAnimator.displayedChild == 0)
                }
            }
        } else {
            activity.viewModel.setShowingRestTimer(false)
            stashView(binding.restLayout.root)
            showCondition(binding.fullscreenLayout.countDown, activity.isCompact)
            showCondition(binding.content.vContentCountDown, !activity.isCompact, false)
        }
    }

    /**
     * Rebuilds the current item with this note and ACTIVE state; other item types stay unchanged.
     * The adapter reloads only when refresh is true, the player controller always.
     */
    fun updateExerciseNote(note: String?, refresh: Boolean) {
        val currentIndex = activity.viewModel.findRealIndexForAdapter()
        val workout = activity.viewModel.decomposedWorkout
        val item = workout[currentIndex]
        when (item) {
            is WorkoutExerciseItem -> replace(workout, currentIndex,
                    WorkoutExerciseItem(currentIndex, item.workoutExercise.copy(notes = note, state = RestTrackingStatus.ACTIVE)))
            is RestItem -> replace(workout, currentIndex,
                    RestItem(currentIndex, item.rest.copy(state = RestTrackingStatus.ACTIVE)))
        }
        if (refresh) {
            (adapter as PlaylistAdapter).setList(workout)
        }
        activity.getPlayerController().refresh()
    }

    fun jumpToCurrentExercise() {
        val currentIndex = activity.viewModel.findRealIndexForAdapter()
        if (currentIndex >= 0) {
            // No adapter reload here; one setList call below covers all state changes.
            updateExerciseNote(null, false)
            markPreviousTracked(currentIndex)
            val workout = activity.viewModel.decomposedWorkout
            // From currentIndex to the end, items become UNTRACKED with notes cleared;
            // currentIndex 0 skips this.
            if (currentIndex > 0 && currentIndex < workout.size) {
                val size = workout.size
                for (index in currentIndex until size) {
                    when (val item = workout[index]) {
                        is WorkoutExerciseItem -> replace(workout, index,
                                WorkoutExerciseItem(index, item.workoutExercise.copy(notes = null, state = RestTrackingStatus.UNTRACKED)))
                        is RestItem -> replace(workout, index,
                                RestItem(index, item.rest.copy(state = RestTrackingStatus.UNTRACKED)))
                    }
                }
            }
            (adapter as PlaylistAdapter).setList(workout)
            // Scrolls only after setList, so the target position exists in the reloaded list.
            smoothScroller.targetPosition = currentIndex
            activity.dataBinding.playlistLayout.playlist.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Items before currentIndex become TRACKED with notes cleared; index 0 or an out-of-range
     * index changes nothing.
     */
    fun markPreviousTracked(currentIndex: Int) {
        if (currentIndex > 0 && currentIndex < activity.viewModel.decomposedWorkout.size) {
            for (index in 0 until currentIndex) {
                when (val item = activity.viewModel.decomposedWorkout[index]) {
                    is WorkoutExerciseItem -> replace(activity.viewModel.decomposedWorkout, index,
                            WorkoutExerciseItem(index, item.workoutExercise.copy(notes = null, state = RestTrackingStatus.TRACKED)))
                    is RestItem -> replace(activity.viewModel.decomposedWorkout, index,
                            RestItem(index, item.rest.copy(state = RestTrackingStatus.TRACKED)))
                }
            }
        }
    }
}

/*
 * Drives the exercise panel and playlist of the video player screen. It fills labels from the view
 * model's current exercise, toggles the up-next and rest-timer views, and rewrites tracking states
 * in the view model's decomposed workout before pushing that list to the adapter. upNextShowing is
 * the state shared between showUpNext and setRestTimerVisible. jumpToCurrentExercise marks the
 * current row active, earlier rows tracked and later rows untracked, then refreshes the adapter
 * once and snaps to the current row.
 */
package unnamed

import androidx.recyclerview.widget.LinearSmoothScroller
import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.support.helper.extensions.smoothSnapToPosition
import com.valmedex.support.helper.extensions.hideView
import com.valmedex.support.helper.extensions.replace
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView

class VideoPlaybackController(val activity: VideoActivity) {

    /**
     * Written only by showUpNext; setRestTimerVisible reads it to put the rest layout in place of
     * the content countdown.
     */
    var upNextShowing = false

    val skipListener = MultiCaseFunction1(this, 12)

    /**
     * Used by smoothScroller and as the snap mode for every smoothSnapToPosition call here.
     */
    val snapMode = LinearSmoothScroller.SNAP_TO_END

    /**
     * Scrolls the playlist so the target row ends up at the end of the list's visible area.
     */
    val smoothScroller: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(activity) {
            override fun getVerticalSnapPreference(): Int = snapMode
        }
    }
    /**
     * Built on the first read of adapter and then reused, so it stays bound to one playlist view.
     */
    val adapterLazy = lazy {
        // Tapping an exercise of the list plays the workout from there.
        PlaylistAdapter(activity.dataBinding.playlistLayout.playlist) { _, position, _, _ ->
            activity.viewModel.advanceToTargetItem(position)
        }
    }
    val adapter: PlaylistAdapter
        get() = adapterLazy.value
    var viewMode = PlayerViewMode.MAIN

    fun refreshCurrentExercise() {
        val binding = activity.dataBinding
        val currentExercise = activity.viewModel.currentExercise

        binding.content.run {
            // With no current exercise the set number falls back to 1, and the name and equipment
            // text become null.
            setNumber.text = activity.getString(AppStrings.media_player_playlist_workout_set_label, currentExercise?.playlistSet ?: 1)
            exerciseName.text = currentExercise?.exerciseFullName

            binding.fullscreenLayout.title.text = currentExercise?.exerciseFullName

            repetitions.text = currentExercise?.exerciseRepetitionsHuman
            equipmentName.text = currentExercise?.exerciseEquipment?.equipmentName

            // Falls back to the execution time when there are no repetitions, and to a
            // no-equipment string when equipment is missing.
            binding.fullscreenLayout.subtitle.text = activity.getString(AppStrings.workout_exercise_sets_reps_fullscreen,
                    activity.getString(AppStrings.media_player_playlist_workout_set_label, currentExercise?.playlistSet ?: 1),
                    currentExercise?.exerciseRepetitionsHuman ?: currentExercise?.exerciseExecutionTimeHuman,
                    currentExercise?.exerciseEquipment?.equipmentName ?: activity.getString(AppStrings.workout_no_equipment_info)
            )
        }

        // A refreshed exercise starts with up-next hidden and the rest timer hidden.
        activity.viewModel.isShowingNextExercise = false
        showUpNext(false)
        setRestTimerVisible(false)
    }

    fun showUpNext(show: Boolean) {
        upNextShowing = show
        activity.dataBinding.clUpNextContainer.showCondition(show)
        if (show) {
            // Hiding does not stop the animation here.
            activity.upNextAnimation.start()
        }
    }

    fun setRestTimerVisible(visible: Boolean) {
        val binding = activity.dataBinding
        if (visible) {
            activity.viewModel.isShowingRestTimer = true
            // Fullscreen or a visible up-next always swaps the rest layout in for the content
            // countdown. Otherwise flipper child 0 keeps the content countdown, and any other
            // child shows the rest layout.
            when {
                activity.isFullscreen -> {
                    binding.restLayout.root.showView()
                    binding.content.vContentCountDown.hideView()
                }
                upNextShowing -> {
                    binding.restLayout.root.showView()
                    binding.content.vContentCountDown.hideView()
                }
                else -> {
                    binding.restLayout.root.showCondition(binding.playerFlipper.displayedChild != 0)
                    binding.content.vContentCountDown.showCondition(binding.playerFlipper.displayedChild == 0)
                }
            }
        } else {
            // Stashes the rest layout and shows only the countdown that matches the current
            // fullscreen state.
            activity.viewModel.isShowingRestTimer = false
            binding.restLayout.root.stashView()
            binding.fullscreenLayout.countDown.showCondition(activity.isFullscreen)
            binding.content.vContentCountDown.showCondition(!activity.isFullscreen, false)
        }
    }

    fun updateExerciseNote(note: String?, refresh: Boolean) {
        // Precondition: the index must be valid in decomposedWorkout. An exercise gets the note as
        // progress and ACTIVE state, a rest only gets ACTIVE, and other item types are left alone.
        val currentIndex = activity.viewModel.findRealIndexForAdapter()
        val workout = activity.viewModel.decomposedWorkout
        val item = workout[currentIndex]
        when (item) {
            is WorkoutExerciseItem -> workout.replace(currentIndex,
                    WorkoutExerciseItem(currentIndex, item.workoutExercise.copy(progress = note, state = TrackingStatus.ACTIVE)))
            is RestItem -> workout.replace(currentIndex,
                    RestItem(currentIndex, item.rest.copy(state = RestTrackingStatus.ACTIVE)))
        }
        // With refresh false the adapter keeps its old list until a caller runs setList, as
        // jumpToCurrentExercise does.
        if (refresh) {
            adapter.setList(workout)
        }
        activity.playbackController.updateControls()
    }

    /**
     * Scrolls the playlist to the row of the exercise with this number (1 = the first exercise).
     */
    fun scrollTo(exerciseNumber: Int, smooth: Boolean) {
        // Only exercise rows are counted, so in [exercise, rest, exercise] number 2 maps to row 2.
        // A number below 1 or past the last exercise returns without scrolling.
        val row = activity.viewModel.decomposedWorkout.withIndex()
            .filter { it.value is WorkoutExerciseItem }
            .getOrNull(exerciseNumber - 1)?.index ?: return
        val playlist = activity.dataBinding.playlistLayout.playlist
        if (smooth) {
            playlist.smoothSnapToPosition(row, snapMode)
        } else {
            playlist.scrollToPosition(row)
        }
    }

    fun refresh() = refreshCurrentExercise()

    fun jumpToCurrentExercise() {
        val currentIndex = activity.viewModel.findRealIndexForAdapter()
        // A negative index leaves both the list and the scroll position unchanged.
        if (currentIndex >= 0) {
            // Marks the current row before the others, all without touching the adapter, so the
            // single setList below shows every change together.
            updateExerciseNote(null, false)
            markPreviousTracked(currentIndex)
            val workout = activity.viewModel.decomposedWorkout
            // Items after currentIndex become UNTRACKED with notes cleared;
            // currentIndex 0 skips this.
            if (currentIndex > 0 && currentIndex < workout.size) {
                val size = workout.size
                for (index in currentIndex + 1 until size) {
                    when (val item = workout[index]) {
                        is WorkoutExerciseItem -> workout.replace(index,
                                WorkoutExerciseItem(index, item.workoutExercise.copy(progress = null, state = TrackingStatus.UNTRACKED)))
                        is RestItem -> workout.replace(index,
                                RestItem(index, item.rest.copy(state = RestTrackingStatus.UNTRACKED)))
                    }
                }
            }
            adapter.setList(workout)
            activity.dataBinding.playlistLayout.playlist.smoothSnapToPosition(currentIndex, snapMode)
        }
    }

    fun markPreviousTracked(currentIndex: Int) {
        // Row 0 or an out-of-range index changes nothing. Otherwise currentIndex 3 marks rows 0 to
        // 2 as TRACKED, and exercise notes are cleared.
        if (currentIndex > 0 && currentIndex < activity.viewModel.decomposedWorkout.size) {
            for (index in 0 until currentIndex) {
                when (val item = activity.viewModel.decomposedWorkout[index]) {
                    is WorkoutExerciseItem -> activity.viewModel.decomposedWorkout.replace(index,
                            WorkoutExerciseItem(index, item.workoutExercise.copy(progress = null, state = TrackingStatus.TRACKED)))
                    is RestItem -> activity.viewModel.decomposedWorkout.replace(index,
                            RestItem(index, item.rest.copy(state = RestTrackingStatus.TRACKED)))
                }
            }
        }
    }
}

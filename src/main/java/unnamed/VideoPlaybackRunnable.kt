/*
 * Runs one UI step on the video activity, chosen by the mode given at construction. Modes 0, 2 and
 * 4 start a countdown on a layout for the current exercise's execution time, and mode 1 hides the
 * fitness layout. Mode 3 fills the up-next panel and begins the rest phase, and any other mode
 * starts the activity's countdowns. When there is no rest, mode 3 posts a new instance with mode
 * 5.
 */
package unnamed

import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stashView

class VideoPlaybackRunnable(private val activity: VideoActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Hides the get-ready layout before starting the fitness countdown.
                activity.dataBinding.layoutGetReady.root.stashView()
                
                val binding = activity.dataBinding as VideoActivityBinding
                val exercise = activity.viewModel.currentExercise
                
                // The execution time is scaled by 1000, so 45 gives 45000; with no current
                // exercise the timer gets 0.
                binding.fitnessLayout.countDown.startTimer("", (exercise?.exerciseExecutionTime ?: 0) * 1000L)
            }
            
            1 -> {
                activity.dataBinding.fitnessLayout.root.stashView()
            }
            
            2 -> {
                val binding = activity.dataBinding as VideoActivityBinding
                val exercise = activity.viewModel.currentExercise
                
                binding.playerLayout.countDown.startTimer("", (exercise?.exerciseExecutionTime ?: 0) * 1000L)
            }
            
            3 -> {
                val upNext = activity.playbackController2
                val upNextActivity = upNext.activity
                val exerciseOverlay = (upNextActivity.dataBinding as VideoActivityBinding).content
                // The overlay texts are cleared even when there is no next exercise, so values
                // from the previous exercise do not remain.
                exerciseOverlay.exerciseName.text = null
                exerciseOverlay.setNumber.text = null
                exerciseOverlay.repetitions.text = null
                exerciseOverlay.equipmentName.text = null
                val nextExercise = upNextActivity.viewModel.getNextExercise()
                if (nextExercise != null) {
                    val nextExerciseLayout = (upNextActivity.dataBinding as VideoActivityBinding).nextExerciseLayout
                    nextExerciseLayout.nameText.text = nextExercise.exerciseFullName
                    val setsRepsText = nextExerciseLayout.setsRepsText
                    val setsRepsPattern = setsRepsText.resources.getString(StringResources.workout_exercise_sets_reps_info)
                    val setLabelPattern = setsRepsText.resources.getString(StringResources.media_player_playlist_workout_set_label)
                    // Only the first argument is used for the set label; formatArgs ignores the
                    // name argument.
                    val setLabel = StringUtils.formatArgs(arrayOf<Any?>(nextExercise.playlistSet), 1, setLabelPattern, "format(...)")
                    val exerciseRepetitionsHuman = nextExercise.exerciseRepetitionsHuman
                    // Repetitions are shown when present; otherwise the execution time text fills
                    // the second slot.
                    setsRepsText.text = String.format(
                        setsRepsPattern,
                        setLabel,
                        exerciseRepetitionsHuman ?: nextExercise.exerciseExecutionTimeHuman
                    )
                    val exerciseEquipment = nextExercise.exerciseEquipment
                    if (exerciseEquipment != null) {
                        val equipmentText = nextExerciseLayout.equipmentText
                        equipmentText.text = exerciseEquipment.equipmentName
                        // A blank equipment name hides the text view.
                        equipmentText.showCondition(!exerciseEquipment.equipmentName.isBlank())
                    }
                    val image = nextExerciseLayout.image
                    val headerImage = nextExercise.exerciseMedia?.headerImage
                    // Without a header image, a null URL is passed together with the placeholder
                    // resource.
                    val imageUrl = if (headerImage != null) ViewHelpers.imageUrl(image, "getContext(...)", headerImage) else null
                    image.loadImage(imageUrl, DrawableResources.ic_placeholder)
                    // The flag keeps showUpNext from being called again while the next exercise is
                    // already shown.
                    if (!upNextActivity.viewModel.isShowingNextExercise) {
                        upNextActivity.viewModel.isShowingNextExercise = true
                        // The argument reduces to displayedChild != 1 or fullscreen, because the
                        // first clause implies the second; e.g. child 1 in windowed mode passes
                        // false.
                        upNext.showUpNext(
                            (upNextActivity.dataBinding as VideoActivityBinding).playerFlipper.displayedChild == 0 && !upNextActivity.isFullscreen
                                || (upNextActivity.dataBinding as VideoActivityBinding).playerFlipper.displayedChild != 1
                                || upNextActivity.isFullscreen
                        )
                    }
                }
                // The rest timer is shown whether or not a next exercise exists.
                upNext.setRestTimerVisible(true)
                
                activity.playbackController2.jumpToCurrentExercise()
                
                val currentRest = activity.viewModel.currentRest
                // Without a rest period, continue after one second
                if ((currentRest?.durationSeconds ?: 0) <= 0) {
                    // Mode 5 falls to the else branch, which starts the countdowns.
                    activity.handler.postDelayed(VideoPlaybackRunnable(activity, 5), 1000L)
                } else {
                    activity.startCountdowns()
                }
            }
            
            // Clears the resume overlay's background to transparent before restarting its
            // countdown.
            4 -> {
                (activity.dataBinding as VideoActivityBinding).resumeOverlay.background.setBackgroundColor(
                    android.R.color.transparent.getColor(activity)
                )
                
                val binding = activity.dataBinding as VideoActivityBinding
                val exercise = activity.viewModel.currentExercise
                
                binding.resumeOverlay.countDown.startTimer("", (exercise?.exerciseExecutionTime ?: 0) * 1000L)
                
                if (activity.isFullscreen) {
                    activity.controls.canDisplayControls = true
                    activity.playbackController.updateCounterConstraints(CounterPosition.BELOW)
                }
            }
            
            else -> {
                // Reached by the mode 5 instance posted from mode 3 and by any other unlisted
                // mode.
                activity.startCountdowns()
            }
        }
    }
}

package unnamed

import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition

/**
 * mode selects the action; any mode other than 0 to 4 continues the workout.
 */
class VideoPlaybackRunnable(private val activity: VideoActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                activity.playerController().setTimerOverlayVisible(false)
                
                val binding = activity.dataBinding as VideoActivityBinding
                val exercise = activity.viewModel.currentExercise
                
                // With no current exercise the countdown starts from 0.
                binding.exerciseOverlay.countDown.startTimer(null, exercise?.exerciseExecutionTime ?: 0L)
            }
            
            1 -> {
                activity.playerController().setInfoOverlayVisible(false)
            }
            
            2 -> {
                val binding = activity.dataBinding as VideoActivityBinding
                val exercise = activity.viewModel.currentExercise
                
                binding.restOverlay.countDown.startTimer(null, exercise?.exerciseExecutionTime ?: 0L)
            }
            
            3 -> {
                val upNext = activity.upNextController()
                val upNextActivity = upNext.activity
                // The exercise overlay texts are cleared whether or not a next exercise exists.
                val exerciseOverlay = (upNextActivity.dataBinding as VideoActivityBinding).exerciseOverlay
                exerciseOverlay.nameText.text = null
                exerciseOverlay.setsText.text = null
                exerciseOverlay.detailsText.text = null
                exerciseOverlay.equipmentText.text = null
                val nextExercise = upNextActivity.viewModel.nextExercise
                if (nextExercise != null) {
                    val nextExerciseLayout = (upNextActivity.dataBinding as VideoActivityBinding).nextExerciseLayout
                    nextExerciseLayout.nameText.text = nextExercise.exerciseFullName
                    val setsRepsText = nextExerciseLayout.setsRepsText
                    val setsRepsPattern = setsRepsText.resources.getString(StringResources.workout_exercise_sets_reps_info)
                    val setLabelPattern = setsRepsText.resources.getString(StringResources.media_player_playlist_workout_set_label)
                    val setLabel = StringUtils.formatArgs(arrayOf<Any?>(nextExercise.playlistSet), 1, setLabelPattern, "format(...)")
                    val exerciseRepetitionsHuman = nextExercise.exerciseRepetitionsHuman
                    setsRepsText.text = String.format(
                        setsRepsPattern,
                        setLabel,
                        exerciseRepetitionsHuman ?: nextExercise.exerciseExecutionTimeHuman
                    )
                    val exerciseEquipment = nextExercise.exerciseEquipment
                    // With no equipment, the equipment view keeps its previous text and
                    // visibility.
                    if (exerciseEquipment != null) {
                        val equipmentText = nextExerciseLayout.equipmentText
                        equipmentText.text = exerciseEquipment.equipmentName
                        equipmentText.showCondition(!exerciseEquipment.equipmentName.isBlank())
                    }
                    val image = nextExerciseLayout.image
                    val headerImage = nextExercise.exerciseMedia?.headerImage
                    // Without a header image a null URL is passed along with the placeholder.
                    val imageUrl = if (headerImage != null) ExtHelpers.imageUrlFor(image, "getContext(...)", headerImage) else null
                    image.loadImage(imageUrl, DrawableResources.ic_placeholder)
                    // The flag makes the animation run once until something clears it.
                    if (!upNextActivity.viewModel.isShowingNextExercise) {
                        upNextActivity.viewModel.isShowingNextExercise = true
                        // This is false only when displayedChild is 1 and not in expanded mode;
                        // e.g. child 0, or child 1 while expanded, gives true.
                        upNext.animateNextExercise(
                            (upNextActivity.dataBinding as VideoActivityBinding).playerFlipper.displayedChild == 0 && !upNextActivity.isExpandedMode
                                || (upNextActivity.dataBinding as VideoActivityBinding).playerFlipper.displayedChild != 1
                                || upNextActivity.isExpandedMode
                        )
                    }
                }
                upNext.setRestTimerVisible(true)
                
                activity.upNextController().jumpToCurrentExercise()
                
                val currentRest = activity.viewModel.currentRest
                // Without a rest period, continue after one second
                if ((currentRest?.durationSeconds ?: 0) <= 0) {
                    // Mode 5 falls to the else branch, which calls continueWorkout.
                    activity.handler.postDelayed(VideoPlaybackRunnable(activity, 5), 1000L)
                } else {
                    activity.continueWorkout()
                }
            }
            
            4 -> {
                (activity.dataBinding as VideoActivityBinding).resumeOverlay.background.setBackgroundColor(
                    android.R.color.transparent.getColor(activity.themedContext())
                )
                
                val binding = activity.dataBinding as VideoActivityBinding
                val exercise = activity.viewModel.currentExercise
                
                binding.resumeOverlay.countDown.startTimer(null, exercise?.exerciseExecutionTime ?: 0L)
                
                // Outside expanded mode the controls and counter position are left unchanged.
                if (activity.isExpandedMode) {
                    activity.playerView().setCanDisplayControls(true)
                    activity.playerController().setCounterPosition(CounterPosition.BELOW)
                }
            }
            
            else -> {
                activity.continueWorkout()
            }
        }
    }
}

/*
 * Advances a workout video. With autoAdvance it moves to the next item and updates progress with
 * the new exercise index. Otherwise it calls advanceAuto, or completes the workout when on the
 * last item.
 */
package unnamed

import com.valmedex.section.screens.standalone.video.VideoActivity

class VideoAdvanceAction(private val autoAdvance: Boolean, private val activity: VideoActivity) : () -> Unit {
    
    override fun invoke() {
        if (autoAdvance) {
            activity.viewModel.advanceCurrentItem()
            activity.progressUpdater.updateProgress(activity.viewModel.getCurrentExerciseIndex(), false)
        } else {
            if (!activity.viewModel.isLastItem()) {
                activity.viewModel.advanceAuto()
            } else {
                activity.workoutController.completeWorkout()
            }
        }
    }
}

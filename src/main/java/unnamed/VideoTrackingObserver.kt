/*
 * Watches the result of a workout tracking call on the video screen and decides what follows. A
 * loading result shows the loading indicator, and a finished result hides it and then either
 * completes the workout or runs nextAction. On success with data, the tracking model is first
 * stored on the view model, paired with false. Both kind branches run the same steps.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.authorized.UserWorkoutStartTrackingModel
import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.section.screens.standalone.video.VideoViewModel
import kotlin.Pair

class VideoTrackingObserver(
    val activity: VideoActivity,
    val isAutoAdvance: Boolean,
    val nextItemHandler: VideoWorkoutController,
    val nextAction: Function0<Unit>,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        // Throws if the emitted value is null or is not a CallResult.
        val result = o as CallResult<*>
        when (kind) {
            0 -> {
                val videoActivity = activity
                val handler = nextItemHandler
                val action = nextAction
                val status = result.status
                // A loading result only shows the indicator, and moving on waits for a later
                // emission.
                if (status.isLoading) {
                    videoActivity.setShowLoadingIndicator(true)
                } else {
                    val autoAdvance = isAutoAdvance
                    if (status.isSuccess) {
                        videoActivity.setShowLoadingIndicator(false)
                        val trackingModel = result.data as UserWorkoutStartTrackingModel?
                        if (trackingModel != null) {
                            AppLogger.log("Tracked Single Exercise from Workout: " + trackingModel)
                            (videoActivity.viewModel as VideoViewModel).workoutTrackingData =
                                Pair(
                                    trackingModel,
                                    false
                                )
                            // Example: on the last item with isAutoAdvance false, the workout
                            // completes. On the last item with isAutoAdvance true, or on any
                            // earlier item, nextAction runs instead.
                            if (videoActivity.viewModel.isLastItem() && !autoAdvance) {
                                handler.completeWorkout()
                            } else {
                                action.invoke()
                            }
                        }
                    } else {
                        // A failure still moves on by the same last-item rule but stores no
                        // tracking data.
                        videoActivity.setShowLoadingIndicator(false)
                        if (videoActivity.viewModel.isLastItem() && !autoAdvance) {
                            handler.completeWorkout()
                        } else {
                            action.invoke()
                        }
                    }
                }
            }

            else -> {
                // Any kind other than 0 lands here and repeats exactly the steps of kind 0.
                val videoActivity = activity
                val handler = nextItemHandler
                val action = nextAction
                val status = result.status
                if (status.isLoading) {
                    videoActivity.setShowLoadingIndicator(true)
                } else {
                    val autoAdvance = isAutoAdvance
                    if (status.isSuccess) {
                        videoActivity.setShowLoadingIndicator(false)
                        val trackingModel = result.data as UserWorkoutStartTrackingModel?
                        if (trackingModel != null) {
                            AppLogger.log("Tracked Single Exercise from Workout: " + trackingModel)
                            (videoActivity.viewModel as VideoViewModel).workoutTrackingData =
                                Pair(
                                    trackingModel,
                                    false
                                )
                            if (videoActivity.viewModel.isLastItem() && !autoAdvance) {
                                handler.completeWorkout()
                            } else {
                                action.invoke()
                            }
                        }
                    } else {
                        videoActivity.setShowLoadingIndicator(false)
                        if (videoActivity.viewModel.isLastItem() && !autoAdvance) {
                            handler.completeWorkout()
                        } else {
                            action.invoke()
                        }
                    }
                }
            }
        }
    }
}

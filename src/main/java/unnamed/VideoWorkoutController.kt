/*
 * Carries out the end, exit and progress steps of a video workout for a VideoActivity, reading and
 * updating the state in its view model. onTrackingStarted stores the started tracking there.
 * continueToNextExercise later needs that tracking's workoutSummaryDateSubscriptionId to report
 * each exercise before moving on. Reports go through ApiCallHandler with a VideoTrackingObserver
 * that receives the next-step action. When a report cannot be built, the action runs directly or
 * an error snackbar is shown.
 */
package unnamed

import android.os.Bundle
import com.valmedex.network.models.request.UserMeWorkoutTrackExerciseModel
import com.valmedex.network.models.response.authorized.UserWorkoutStartTrackingModel
import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.support.helper.extensions.android.start

class VideoWorkoutController(
    private val activity: VideoActivity
) {
    internal fun completeWorkout() {
        // finish() only schedules the close, so the view model and activity fields read below are
        // still available.
        activity.finish()
        activity.playlistManager.stop()
        // The finish screen gets the plan id, cover picture, workout data, first element of the
        // tracking pair and navigation details. Null values are passed on as they are.
        activity.callManager.workoutFinish(
            context = activity.activity,
            fitnessId = activity.viewModel.workoutData?.fitnessPlan?.id,
            workoutCover = activity.viewModel.workoutData?.media?.fetchPicture(context = activity.activity),
            workoutData = activity.viewModel.workoutData,
            workoutDataTracking = activity.viewModel.workoutTrackingData?.first,
            navigationSource = activity.viewModel.navigationSource,
            navigatedFrom = activity.navigatedFrom
        ).start(activity.activity)
    }

    /**
     * Asks whether to leave the workout; the dialog itself leaves when the user confirms.
     */
    internal fun showExitDialog() {
        val dialog = MediaExitDialog()
        dialog.arguments = Bundle().apply {
            // The use case is sent as its ordinal, so the dialog must read it back using the same
            // enum order.
            putInt("USE_CASE", ExitMediaUseCase.WORKOUTS.ordinal)
            putString("ANALYTICS_TOPIC", activity.navigatedFrom.topic)
            putString("ANALYTICS_FEATURE", activity.navigatedFrom.feature)
        }
        // Request code 6641 is distinct from the 6642 used for the resume dialog.
        dialog.showForResult(activity, 6641)
    }

    /**
     * A started tracking that already points at an exercise offers to resume there; otherwise,
     * and when the call fails, the workout starts from the beginning.
     */
    internal fun onTrackingStarted(response: CallResult<*>) {
        // While loading, only the indicator is shown and no data is handled.
        if (response.status.isLoading) {
            activity.setShowLoadingIndicator(true)
            return
        }
        activity.setShowLoadingIndicator(false)
        // Non-null data of any other type makes this cast throw.
        val tracking = response.data as UserWorkoutStartTrackingModel?
        if (response.status.isSuccess && tracking != null) {
            activity.viewModel.workoutTrackingData = Pair(tracking, true)
            if (activity.viewModel.currentExercise != null) {
                ResumeMediaDialogFragment().showForResult(activity, 6642)
                return
            }
        }
        // Reached on failure, on a null tracking, or on success with no current exercise.
        activity.viewModel.startMediaWorkout()
    }

    internal fun showErrorSnackBar() {
        // Shows a generic error with a discard action whose click is handled by a ClickCallback
        // bound to the activity.
        activity.showSnackBar(
            activity.getString(StringResources.error_generic_title),
            actionDescription = activity.getString(StringResources.btn_discard),
            actionListener = ClickCallback(activity, 28)
        )
    }

    /**
     * When a report is sent, isNext and action are handed to VideoTrackingObserver rather than run
     * here. On the direct paths, action runs in this method. Sources other than MY_DAY and
     * EVENT_SOURCE do nothing, so action is never called for them.
     */
    internal fun continueToNextExercise(isNext: Boolean, action: () -> Unit) {
        // The sources are those VideoActivity starts the tracking for: MY_DAY (ordinal 0) tracks
        // in the fitness plan, EVENT_SOURCE (ordinal 1) only the workout.
        when (activity.viewModel.navigationSource) {
            NavigationSource.MY_DAY -> {
                // These checks cover each !! in the call below, including the tracking id inside
                // the pair.
                if (activity.viewModel.workoutData != null
                    && activity.viewModel.workoutData?.fitnessPlan != null
                    && activity.viewModel.currentExercise != null
                    && activity.viewModel.workoutTrackingData?.first?.workoutSummaryDateSubscriptionId != null
                ) {
                    ApiCallHandler.observe(
                        handler = activity.viewModel.trackExercise(
                            fitnessId = activity.viewModel.workoutData!!.fitnessPlan!!.id,
                            workoutDailyLog = activity.viewModel.workoutTrackingData!!.first!!.workoutSummaryDateSubscriptionId!!.toLong(),
                            trackModel = UserMeWorkoutTrackExerciseModel(
                                sectionId = activity.viewModel.currentExercise!!.playlistSection,
                                groupId = activity.viewModel.currentExercise!!.playlistGroup,
                                roundNumber = activity.viewModel.currentExercise!!.playlistRound,
                                exerciseId = activity.viewModel.currentExercise!!.exerciseVariationId,
                                setNumber = activity.viewModel.currentExercise!!.playlistSet
                            )
                        ),
                        observer = VideoTrackingObserver(
                            activity = activity,
                            isAutoAdvance = isNext,
                            nextItemHandler = this,
                            nextAction = action,
                            kind = 0
                        ),
                        owner = activity.activity
                    )
                    // Returning here leaves action to the observer.
                    return
                }
                // Without tracking data the workout can still go on
                if (activity.viewModel.workoutData != null
                    && activity.viewModel.workoutData?.fitnessPlan != null
                    && activity.viewModel.currentExercise != null
                ) {
                    action()
                    return
                }
                // Without a plan or a current exercise nothing advances, and only the error
                // snackbar appears.
                showErrorSnackBar()
            }

            // This tracking sends no fitness plan id, so a plan isn't required. Type 1 marks this
            // path.
            NavigationSource.EVENT_SOURCE -> {
                // Unlike MY_DAY, this path requires only workout data, a current exercise and the
                // tracking id.
                if (activity.viewModel.workoutData != null
                    && activity.viewModel.currentExercise != null
                    && activity.viewModel.workoutTrackingData?.first?.workoutSummaryDateSubscriptionId != null
                ) {
                    ApiCallHandler.observe(
                        handler = activity.viewModel.trackExercise(
                            workoutDailyLog = activity.viewModel.workoutTrackingData!!.first!!.workoutSummaryDateSubscriptionId!!.toLong(),
                            trackModel = UserMeWorkoutTrackExerciseModel(
                                sectionId = activity.viewModel.currentExercise!!.playlistSection,
                                groupId = activity.viewModel.currentExercise!!.playlistGroup,
                                roundNumber = activity.viewModel.currentExercise!!.playlistRound,
                                exerciseId = activity.viewModel.currentExercise!!.exerciseVariationId,
                                setNumber = activity.viewModel.currentExercise!!.playlistSet
                            )
                        ),
                        observer = VideoTrackingObserver(
                            activity = activity,
                            isAutoAdvance = isNext,
                            nextItemHandler = this,
                            nextAction = action,
                            kind = 1
                        ),
                        owner = activity.activity
                    )
                    return
                }
                // In either branch the tracking id is missing. With workout data and an exercise,
                // the step goes on without a report.
                if (activity.viewModel.workoutData != null && activity.viewModel.currentExercise != null) {
                    action()
                } else {
                    showErrorSnackBar()
                }
            }

            else -> Unit
        }
    }
}

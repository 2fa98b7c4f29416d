package unnamed

import com.valmedex.network.models.request.UserMeWorkoutTrackExerciseModel
import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.support.helper.extensions.android.start

class VideoWorkoutController(
    private val activity: VideoActivity
) {
    /**
     * finish() only schedules the end of the activity, so the activity and view model can still be
     * read for the calls below.
     */
    internal fun completeWorkout() {
        activity.finish()
        activity.presenter.reset()
        activity.callManager.workoutFinish(
            mActivity = activity.activity,
            fitnessPlanId = activity.viewModel.workoutData?.fitnessPlan?.id,
            fitnessPlanImage = activity.viewModel.workoutData?.media?.fetchPicture(context = activity.activity),
            myDayWorkoutData = activity.viewModel.workoutData,
            workoutTrackingData = activity.viewModel.workoutTrackingData?.first,
            navigationSource = activity.viewModel.navigationSource,
            tracker = activity.analyticsTracker
        ).start(activity.activity)
    }

    internal fun showErrorSnackBar() {
        activity.showSnackBar(
            activity.getString(StringResources.error_generic_title),
            actionText = activity.getString(StringResources.btn_discard),
            action = ClickCallback(activity, 28)
        )
    }

    /**
     * This tracks the current exercise when enough data exists. The action and isNext go to the
     * tracking observer. Otherwise the action runs directly, or an error snackbar shows.
     */
    internal fun continueToNextExercise(isNext: Boolean, action: () -> Unit) {
        // Any other navigation source matches no branch, so neither the action nor the snackbar
        // runs.
        when (activity.viewModel.navigationSource) {
            NavigationSource.EVENT_SOURCE -> {
                // The !! calls below rely on all four values passing this check.
                if (activity.viewModel.workoutData != null
                    && activity.viewModel.workoutData?.fitnessPlan != null
                    && activity.viewModel.currentExercise != null
                    && activity.viewModel.workoutTrackingData?.first?.workoutSummaryDateSubscriptionId != null
                ) {
                    // Type 0 marks the event-source path to the observer.
                    ApiCallHandler.handle(
                        api = activity.viewModel.trackExercise(
                            fitnessPlanId = activity.viewModel.workoutData!!.fitnessPlan!!.id,
                            workoutSummaryId = activity.viewModel.workoutTrackingData!!.first!!.workoutSummaryDateSubscriptionId!!.toLong(),
                            model = UserMeWorkoutTrackExerciseModel(
                                playlistSection = activity.viewModel.currentExercise!!.playlistSection,
                                playlistGroup = activity.viewModel.currentExercise!!.playlistGroup,
                                playlistRound = activity.viewModel.currentExercise!!.playlistRound,
                                exerciseVariationId = activity.viewModel.currentExercise!!.exerciseVariationId,
                                playlistSet = activity.viewModel.currentExercise!!.playlistSet
                            )
                        ),
                        handler = VideoTrackingObserver(
                            activity = activity,
                            isNext = isNext,
                            controller = this,
                            action = action,
                            type = 0
                        ),
                        activity = activity.activity
                    )
                    // The action was handed to the observer, so returning here keeps it from also
                    // running directly.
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
                // This is reached when the workout, its fitness plan or the current exercise is
                // missing.
                showErrorSnackBar()
            }

            // Challenge tracking sends no fitness plan id, so a plan isn't required. Type 1 marks
            // this path.
            NavigationSource.CHALLENGE_SOURCE -> {
                if (activity.viewModel.workoutData != null
                    && activity.viewModel.currentExercise != null
                    && activity.viewModel.workoutTrackingData?.first?.workoutSummaryDateSubscriptionId != null
                ) {
                    ApiCallHandler.handle(
                        api = activity.viewModel.trackExercise(
                            workoutSummaryId = activity.viewModel.workoutTrackingData!!.first!!.workoutSummaryDateSubscriptionId!!.toLong(),
                            model = UserMeWorkoutTrackExerciseModel(
                                playlistSection = activity.viewModel.currentExercise!!.playlistSection,
                                playlistGroup = activity.viewModel.currentExercise!!.playlistGroup,
                                playlistRound = activity.viewModel.currentExercise!!.playlistRound,
                                exerciseVariationId = activity.viewModel.currentExercise!!.exerciseVariationId,
                                playlistSet = activity.viewModel.currentExercise!!.playlistSet
                            )
                        ),
                        handler = VideoTrackingObserver(
                            activity = activity,
                            isNext = isNext,
                            controller = this,
                            action = action,
                            type = 1
                        ),
                        activity = activity.activity
                    )
                    return
                }
                // There is no tracking data here. The action runs only if the workout and exercise
                // are both present.
                if (activity.viewModel.workoutData != null && activity.viewModel.currentExercise != null) {
                    action()
                } else {
                    showErrorSnackBar()
                }
            }
        }
    }
}

/*
 * Runs start and completion tracking for a meditation or breathing exercise, then closes the
 * exercise screen with its results. startExercise chooses the plan-bound or standalone start call
 * and hands the response to StartTrackingObserver. trackExerciseCompletion either restarts
 * tracking, when the view model records a failed start, or sends the matching completion call. On
 * success, that call's ExerciseStartObserver passes the model to finishWithResult, which fills the
 * activity's bundle, finishes the activity and starts the next screen through callManager.
 * Exercise types other than meditation and breathing do nothing in either method.
 */
package unnamed

import com.valmedex.network.models.response.authorized.UserMentalBalanceExerciseStartTrackingModel
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseActivity
import com.valmedex.support.helper.extensions.android.putEnum
import com.valmedex.support.helper.extensions.android.start

class MentalExerciseController(val activity: MentalExerciseActivity) {

    /**
     * The bundle is cleared first because it is shared with the activity. When exercise or model
     * is null, its key (MENTAL_DATA or MENTAL_MODEL_DATA) is left out rather than stored as null.
     */
    fun finishWithResult(model: UserMentalBalanceExerciseStartTrackingModel?) {
        with(activity) {
            bundle.clear()
            bundle.putLong(
                "PLAN_ID",
                planId
            )
            bundle.putString(
                "PLAN_NAME",
                planName
            )
            bundle.putString(
                "TRACKING_ID",
                viewModel.trackingActivityId
            )
            exercise?.let {
                bundle.putParcelable(
                    "MENTAL_DATA",
                    it
                )
            }
            model?.let { bundle.putParcelable("MENTAL_MODEL_DATA", it) }
            bundle.putEnum(
                "NAVIGATED_FROM",
                navigatedFrom
            )
            // finish() only schedules the close, so activity and bundle can still be used to
            // start the next screen.
            finish()
            // When callManager is null, no next screen is started, but the activity has already
            // been told to finish.
            callManager?.mentalFinish(activity, bundle)?.start(activity)
        }
    }

    fun trackExerciseCompletion(
        planId: Long,
        duration: Int?,
        exerciseId: String,
        exerciseType: ExerciseType
    ) {
        with(activity) {
            // The early return means no completion call is sent from here. Completion then depends
            // on StartTrackingObserver once the new start succeeds.
            if (viewModel.startTrackingAttemptFailed) {
                // The tracking was never started, so start it again first
                startExercise(exerciseId, duration, exerciseType)
                return
            }

            when (exerciseType) {
                ExerciseType.MEDITATION -> {
                    // This uses the planId parameter, not activity.planId. A value of 0 or more
                    // selects the my-day call, and -1 selects the standalone call.
                    if (planId > -1) {
                        // The check-in id is null when the activity has no exercise.
                        ApiCallHandler.handle(
                            viewModel.trackMyDayCompleteMeditationExercise(
                                planId,
                                checkInId = exercise?.dailyCheckInId
                            ), activity, ExerciseStartObserver()
                        )
                    } else {
                        ApiCallHandler.handle(
                            viewModel.trackCompleteMeditationExercise(
                                checkInId = exercise?.dailyCheckInId
                            ), activity, ExerciseStartObserver()
                        )
                    }
                }

                ExerciseType.BREATHING -> {
                    if (planId > -1) {
                        ApiCallHandler.handle(
                            viewModel.trackMyDayCompleteBreathingExercise(
                                planId,
                                checkInId = exercise?.dailyCheckInId
                            ), activity, ExerciseStartObserver()
                        )
                    } else {
                        ApiCallHandler.handle(
                            viewModel.trackCompleteBreathingExercise(
                                checkInId = exercise?.dailyCheckInId
                            ), activity, ExerciseStartObserver()
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * StartTrackingObserver keeps the tracking id that completion sends; after a failed start it
     * tracks the completion once the start succeeds.
     */
    fun startExercise(
        exerciseId: String,
        duration: Int?,
        exerciseType: ExerciseType
    ) {
        // An exercise type without a branch falls to the empty else, so no start request is sent
        // and no observer is created.
        when (exerciseType) {
            ExerciseType.MEDITATION -> {
                // Here the plan is read from the activity rather than passed in, so it can differ
                // from what trackExerciseCompletion later receives.
                if (activity.planId > -1) {
                    val planId = activity.planId
                    // The my-day start takes the plan id, duration and exercise id in that order,
                    // while the standalone start takes the exercise id before the duration.
                    ApiCallHandler.handle(
                        activity.viewModel.startMyDayMeditationExercise(
                            planId,
                            duration,
                            exerciseId
                        ), activity.activity,
                        StartTrackingObserver(activity, this@MentalExerciseController, duration, exerciseId, exerciseType, 0, planId))

                } else {
                    // The standalone path still passes activity.planId to the observer, which here
                    // is -1 or lower.
                    ApiCallHandler.handle(
                        activity.viewModel.startMeditationExercise(
                            exerciseId,
                            duration
                        ), activity.activity,
                        StartTrackingObserver(activity, this@MentalExerciseController, duration, exerciseId, exerciseType, 0, activity.planId))
                }
            }

            ExerciseType.BREATHING -> {
                if (activity.planId > -1) {
                    val planId = activity.planId
                    ApiCallHandler.handle(
                        activity.viewModel.startMyDayBreathingExercise(
                            planId,
                            duration,
                            exerciseId
                        ), activity.activity,
                        StartTrackingObserver(activity, this@MentalExerciseController, duration, exerciseId, exerciseType, 0, planId)
                    )

                } else {
                    ApiCallHandler.handle(
                        activity.viewModel.startBreathingExercise(
                            exerciseId,
                            duration
                        ), activity.activity,
                        StartTrackingObserver(activity, this@MentalExerciseController, duration, exerciseId, exerciseType, 0, activity.planId)
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Only the success callback is handled. A successful response with a null model still finishes
     * the screen, just without MENTAL_MODEL_DATA.
     */
    private inner class ExerciseStartObserver :
        BaseResponse.DoOnSuccess<UserMentalBalanceExerciseStartTrackingModel> {
        override fun onSuccess(model: UserMentalBalanceExerciseStartTrackingModel?) {
            finishWithResult(model)
        }
    }
}

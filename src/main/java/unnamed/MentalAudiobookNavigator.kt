/*
 * Runs the audiobook exercise flow for MentalAudiobookActivity: it starts tracking, tracks
 * completion and finishes with a result. startExercise and trackExerciseCompletion choose a
 * plan-bound or a standalone view model call depending on whether planId is above -1. Each call is
 * observed with an observer that holds this navigator. trackExerciseCompletion retries the start
 * when the earlier start attempt failed. finishWithResult packs the activity's state into its
 * shared bundle, finishes the activity and starts the next screen with that bundle.
 */
package unnamed

import com.valmedex.network.models.response.authorized.UserMentalBalanceExerciseStartTrackingModel
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalAudiobookActivity
import com.valmedex.support.helper.extensions.android.putEnum
import com.valmedex.support.helper.extensions.android.start

class MentalAudiobookNavigator(val activity: MentalAudiobookActivity) {

    fun finishWithResult(model: UserMentalBalanceExerciseStartTrackingModel?) {
        with(activity) {
            // The bundle is shared with the activity, so it is cleared to drop extras from earlier
            // use.
            bundle.clear()

            bundle.putLong("PLAN_ID", planId)
            bundle.putString("PLAN_NAME", planName)
            bundle.putString("TRACKING_ID", viewModel.trackingActivityId)
            // The exercise and the model are optional extras, added only when they are non-null.
            exercise?.let { bundle.putParcelable("MENTAL_DATA", it) }
            model?.let { bundle.putParcelable("MENTAL_MODEL_DATA", it) }
            bundle.putEnum("NAVIGATED_FROM", navigatedFrom)
            // finish only schedules the activity's destruction, so the next screen can still be
            // started from it on the following line.
            finish()
            callManager.mentalFinish(self, bundle).start(self)
        }
    }

    fun startExercise(exerciseId: String, mode: Int?, exerciseType: ExerciseType) {
        with(activity) {
            // Types other than AUDIOBOOK do nothing here.
            if (exerciseType == ExerciseType.AUDIOBOOK) {
                // Reads the activity's planId once, so the check and the call below use the same
                // value.
                val planId = planId
                // A planId of -1 or below means no plan; for example, -1 takes the standalone
                // branch.
                if (planId > -1) {
                    ApiCallHandler.observe(
                        viewModel.startMyDayAudiobookExercise(
                            planId,
                            mode,
                            exerciseId
                        ), self, StartTrackingObserver(
                            this,
                            this@MentalAudiobookNavigator,
                            mode,
                            exerciseId,
                            exerciseType,
                            2,
                            planId
                        )
                    )
                } else {
                    // The standalone observer is built without a planId.
                    ApiCallHandler.observe(
                        viewModel.startAudiobookExercise(exerciseId, mode), self, StartTrackingObserver(
                            this,
                            this@MentalAudiobookNavigator,
                            mode,
                            exerciseId,
                            exerciseType,
                            2
                        )
                    )
                }
            }
        }
    }

    fun trackExerciseCompletion(
        planId: Long,
        mode: Int?,
        exerciseId: String, exerciseType: ExerciseType
    ) {
        with(activity) {

            // A failed start is retried instead of tracking completion. The retry reads the
            // activity's planId, not the planId parameter.
            if (viewModel.startTrackingAttemptFailed) {
                startExercise(exerciseId, mode, exerciseType)
            } else if (exerciseType == ExerciseType.AUDIOBOOK) {
                if (planId > -1) {
                    ApiCallHandler.observe(
                        viewModel.trackMyDayCompleteAudiobookExercise(
                            planId,
                            checkInId = exercise?.dailyCheckInId
                        ), self, MentalAudiobookResultObserver(this, this@MentalAudiobookNavigator, 0)
                    )
                } else {
                    // Same as the plan branch, but without a planId; its observer gets 1 where the
                    // plan branch passes 0.
                    ApiCallHandler.observe(
                        viewModel.trackCompleteAudiobookExercise(
                            checkInId = exercise?.dailyCheckInId
                        ), self, MentalAudiobookResultObserver(this, this@MentalAudiobookNavigator, 1)
                    )
                }
            }
        }
    }
}

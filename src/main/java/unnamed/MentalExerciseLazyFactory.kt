/*
 * Supplies, by caseIndex, the exercise activity, fresh helper objects, the player view, or player
 * actions for the exercise screen. Cases 5 to 7 act on the activity's videoPresenter: case 5
 * toggles playback, while 6 and 7 pause first and then open a restart or exit dialog for a result,
 * passing the navigation topic and feature as bundle arguments.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseActivity
import com.valmedex.support.helper.extensions.android.putEnum

class MentalExerciseLazyFactory(
    val activity: MentalExerciseActivity,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            // Cases 1 to 4 each build a new helper around the same activity on every call.
            0 -> activity
            1 -> ExerciseTimerState(activity)
            2 -> MentalExerciseController(activity)
            3 -> MentalExercisePlayerController(activity)
            4 -> MentalExerciseAnalytics(activity)
            5 -> {
                // Toggles the player between its paused and playing states
                val playerController = activity.videoPresenter
                val ordinal = playerController.mediaState.ordinal
                // The state is matched by ordinal, so reordering MediaState constants changes this
                // toggle; ordinal 0 pauses, and any other ordinal plays.
                if (ordinal == 0) {
                    playerController.applyMediaState(MediaState.PAUSED)
                } else {
                    playerController.applyMediaState(MediaState.PLAYING)
                }
                Unit
            }
            6 -> {
                // Pausing before the dialog opens keeps the media stopped while the user chooses.
                activity.videoPresenter.applyMediaState(MediaState.PAUSED)
                val analyticsInfo = activity.navigatedFrom
                val analyticsTopic = analyticsInfo.topic
                val analyticsFeature = analyticsInfo.feature
                val restartMediaDialogFragment = RestartMediaDialogFragment()
                val bundle = Bundle()
                bundle.putString("ANALYTICS_TOPIC", analyticsTopic)
                bundle.putString("ANALYTICS_FEATURE", analyticsFeature)
                restartMediaDialogFragment.arguments = bundle
                // The restart dialog uses request code 6640 and the exit dialog 6641, so the two
                // results stay distinguishable.
                restartMediaDialogFragment.showForResult(activity, 6640)
                Unit
            }
            7 -> {
                activity.videoPresenter.applyMediaState(MediaState.PAUSED)
                val exercise = activity.exercise
                // With no exercise loaded the player is still paused, but no dialog opens and the
                // function returns null rather than Unit.
                if (exercise != null) {
                    // No else branch: a new ExerciseType fails to compile until it is mapped to an
                    // ExitMediaUseCase here.
                    val useCase = when (exercise.activityType) {
                        ExerciseType.BREATHING -> ExitMediaUseCase.BREATHING
                        ExerciseType.MEDITATION -> ExitMediaUseCase.MEDITATION
                        ExerciseType.AUDIOBOOK -> ExitMediaUseCase.AUDIOBOOK
                        // Articles have no dedicated exit use case and fall back to OTHER.
                        ExerciseType.ARTICLE -> ExitMediaUseCase.OTHER
                    }
                    val analyticsInfo = activity.navigatedFrom
                    val analyticsTopic = analyticsInfo.topic
                    val analyticsFeature = analyticsInfo.feature
                    val useCaseDialogFragment = MediaExitDialog()
                    val bundle = Bundle()
                    // The use case travels through the bundle with the putEnum helper, alongside
                    // the two analytics strings.
                    bundle.putEnum("USE_CASE", useCase)
                    bundle.putString("ANALYTICS_TOPIC", analyticsTopic)
                    bundle.putString("ANALYTICS_FEATURE", analyticsFeature)
                    useCaseDialogFragment.arguments = bundle
                    useCaseDialogFragment.showForResult(activity, 6641)
                    Unit
                } else {
                    null
                }
            }
            else -> activity.dataBinding.pvMediaVideo
        }
    }
}

/*
 * Supplies the bodies of several zero-argument functions for the mental feedback bottom sheet,
 * chosen by caseIndex. Case 0 handles the solid button: it logs the click, then picks a
 * completion-tracking request from the exercise type and from whether a plan id is set, and routes
 * it through ApiCallHandler with the dialog's base activity and a FeatureChecker. Case 1 logs a
 * back navigation and dismisses the sheet. The remaining cases return the host activity or a new
 * analytics helper.
 */
package unnamed

import com.valmedex.section.base.BaseActivity
import unnamed.BaseBottomSheetDialogFragment.Companion.showSnackBar
import java.util.Locale

class MentalBalanceDialogFactory(
    val dialog: MentalFeedbackBottomSheet,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val mentalBalanceAnalytics = dialog.feedbackController
                // The button label is lowercased with Locale.ROOT, so the logged element name does
                // not change with the device language.
                val lowerCase = dialog.dataBinding.button.text.toString().lowercase(Locale.ROOT)
                mentalBalanceAnalytics.logElementClick(
                    lowerCase,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                val exerciseModel = dialog.exerciseModel
                // Without an exercise model nothing is tracked and the user sees the generic error
                // snackbar instead.
                if (exerciseModel != null) {
                    val feedbackLevel = dialog.feedbackLevel
                    val dailyCheckInId = exerciseModel.dailyCheckInId
                    // A plan id above -1 means the exercise was started from My Day
                    when (dialog.exerciseType) {
                        ExerciseType.BREATHING -> {
                            val planId = dialog.planId
                            if (planId > -1L) {
                                // Each of the six tracking calls passes its own FeatureChecker
                                // index (0 to 5), so changing one branch must not reuse another
                                // branch's index.
                                ApiCallHandler.handle(dialog.viewModel.trackMyDayCompleteBreathingExercise(planId, feedbackLevel), dialog.baseActivity, FeatureChecker(dialog, 0))
                            } else {
                                ApiCallHandler.handle(dialog.viewModel.trackCompleteBreathingExercise(feedbackLevel, dailyCheckInId), dialog.baseActivity, FeatureChecker(dialog, 3))
                            }
                        }
                        ExerciseType.MEDITATION -> {
                            val planId = dialog.planId
                            if (planId > -1L) {
                                ApiCallHandler.handle(dialog.viewModel.trackMyDayCompleteMeditationExercise(planId, feedbackLevel), dialog.baseActivity, FeatureChecker(dialog, 4))
                            } else {
                                ApiCallHandler.handle(dialog.viewModel.trackCompleteMeditationExercise(feedbackLevel, dailyCheckInId), dialog.baseActivity, FeatureChecker(dialog, 5))
                            }
                        }
                        ExerciseType.AUDIOBOOK -> {
                            val planId = dialog.planId
                            if (planId > -1L) {
                                ApiCallHandler.handle(dialog.viewModel.trackMyDayCompleteAudiobookExercise(planId, feedbackLevel), dialog.baseActivity, FeatureChecker(dialog, 1))
                            } else {
                                ApiCallHandler.handle(dialog.viewModel.trackCompleteAudiobookExercise(feedbackLevel, dailyCheckInId), dialog.baseActivity, FeatureChecker(dialog, 2))
                            }
                        }
                        else -> {}
                    }
                } else {
                    val message = dialog.getString(StringResources.error_generic_title)
                    dialog.showSnackBar(message)
                }
                Unit
            }
            1 -> {
                dialog.feedbackController.logElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_VIEW_CONTAINER.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value
                )
                // Clears feedbackResult before dismissing; dismissAllowingStateLoss lets the
                // dismissal proceed even after the host has saved its state.
                dialog.feedbackResult = null
                dialog.dismissAllowingStateLoss()
                Unit
            }
            // Requires the dialog to be attached to a BaseActivity; if the activity is null or of
            // another type the cast throws.
            2 -> dialog.activity as BaseActivity<*, *>
            else -> MentalBalanceAnalytics(dialog)
        }
    }
}

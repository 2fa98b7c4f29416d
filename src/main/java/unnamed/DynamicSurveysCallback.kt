/*
 * A no-argument callback for DynamicSurveysActivity whose effect is chosen by kind. Kind 0 returns
 * the activity itself, and kinds 3 and 4 build a new controller or analytics object around it.
 * Kind 1 shows a generic error snack bar with a discard action. Kind 2 moves the survey book to
 * the first question after the intro. Any other kind requests the previous question of the current
 * survey. The kinds that only act on the screen return Unit.
 */
package unnamed

import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity

class DynamicSurveysCallback(val activity: DynamicSurveysActivity, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity
            1 -> {
                activity.showSnackBar(
                    activity.getString(
                        StringResources.error_generic_body
                    ),
                    actionDescription = activity.getString(StringResources.btn_discard),
                    actionListener = ClickCallback(activity, 8)
                )
                Unit
            }
            2 -> {
                val firstQuestionModel = activity.viewModel.firstQuestionAfterIntro
                // When the view model has no first question after the intro, the survey book is
                // left unchanged.
                firstQuestionModel?.let { activity.dataBinding.surveyBook.nextPageSpec = it }
                Unit
            }
            3 -> DynamicSurveyController(activity)
            4 -> DynamicSurveyAnalytics(activity)
            else -> {
                val surveyKey = activity.currentSurveyKey
                // Without a current survey key no request is made and the call only returns Unit.
                if (surveyKey != null) {
                    val controller = activity.surveyController
                    val controllerActivity = controller.activity
                    // Observes the previous question for the current survey; it comes back as an
                    // answer result, which the answer observer shows
                    ApiCallHandler.observe(
                        controllerActivity.viewModel.getPreviousQuestion(surveyKey),
                        controllerActivity,
                        ChallengesObserver(11, controllerActivity, controller)
                    )
                }
                Unit
            }
        }
    }
}

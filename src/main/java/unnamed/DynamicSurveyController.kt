package unnamed

import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity

/**
 * Fetches a dynamic survey for a [SurveyKey], or submits an answer when one is given, and
 * observes the response via ApiCallHandler.observe.
 */
class DynamicSurveyController(val activity: DynamicSurveysActivity) {
    fun loadSurvey(surveyKey: SurveyKey) {
        // Observer arm 10 gets the survey key. Submitting uses arm 11 with this controller.
        ApiCallHandler.observe(activity.viewModel.fetchDynamicSurvey(surveyKey),
            activity.activity, ChallengesObserver(10, activity, surveyKey))
    }

    fun submitAnswer(surveyKey: SurveyKey, index: Int, model: DynamicSurveyAnswerModel?) {
        // With a null model, nothing is sent or observed, and no error is reported.
        if (model != null) {
            ApiCallHandler.observe(activity.viewModel.submitDynamicSurveyAnswer(surveyKey, index, model),
                activity.activity, ChallengesObserver(11, activity, this))
        }
    }

}

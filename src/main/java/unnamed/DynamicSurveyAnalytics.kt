/*
 * Sends one analytics event for each survey answer, reusing the activity's bundle as the parameter
 * set. The event name comes from the survey slug, and the answer text comes from the model, with a
 * placeholder when there is none.
 */
package unnamed

import android.os.Bundle

import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity

class DynamicSurveyAnalytics(private val activity: DynamicSurveysActivity) {
    fun logSurveyEvent(
        surveySlug: String, surveyQuestionId: String, surveyQuestion: String,
        model: DynamicSurveyAnswerModel? = null, surveyStatus: String = AnalyticsParam.EVENT_SURVEY_STATUS_ONGOING.value,
    ) {
        val defaultAnswer = "-"
        // A slug of "Daily-Check-In" becomes the event "daily_check_in".
        val event = surveySlug.replace("-", "_").lowercase()

        // Choice answers use the MAXIMUM label form, and other models use the default form. A null
        // model or a null answer falls back to "-".
        val answer = when {
            model?.choices != null -> model.getAnswer(AnswerLabelType.MAXIMUM)
            model?.choice != null -> model.getAnswer(AnswerLabelType.MAXIMUM)
            model != null -> model.getAnswer()
            else -> null
        }

        with(activity.bundle) {
            // Clearing the bundle drops keys left by earlier events. That same bundle object is
            // then handed to logEvent.
            clear()
            putString(AnalyticsParam.EVENT_SURVEY_NAME.value, event)
            putString(AnalyticsParam.EVENT_SURVEY_QUESTION_ID.value, surveyQuestionId)
            putString(AnalyticsParam.EVENT_SURVEY_QUESTION.value, surveyQuestion)
            putString(AnalyticsParam.EVENT_SURVEY_ANSWER.value, answer ?: defaultAnswer)
            putString(AnalyticsParam.EVENT_SURVEY_STATUS.value, surveyStatus)
            putString(AnalyticsParam.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
            putString(AnalyticsParam.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
            putString(AnalyticsParam.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_SURVEY.value)
            AppLogger.instance.log("Logged event $event\n with data: $this")

            activity.analytics.logEvent(event, this)
        }
    }
}

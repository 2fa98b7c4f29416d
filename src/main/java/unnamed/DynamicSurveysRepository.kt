/*
 * Survey operations keyed by SurveyKey: load a survey, send one question's answer, or step back a
 * question. Each returns a resource object, not the data.
 */
package unnamed

import com.valmedex.network.models.request.DynamicSurveyAnswerModel

interface DynamicSurveysRepository {

    fun fetchDynamicSurvey(surveyKey: SurveyKey): DynamicSurveyResource

    fun submitDynamicSurveyAnswer(
        surveyKey: SurveyKey,
        surveyQuestion: Int,
        answer: DynamicSurveyAnswerModel,
    ): SurveyFetchResource

    fun getPreviousQuestion(surveyKey: SurveyKey): DynamicSurveyResource
}

/*
 * Implements the survey operations by building resource objects that receive this repository, the
 * key and requestContext. Because those objects get this instance, they can reach requester,
 * context, userSession and navigator through its public properties.
 */
package unnamed

import android.app.Application
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.manager.CallManager

class DynamicSurveysRepositoryImpl(
    val requester: RefreshTokenRequester,
    val context: Application,
    val requestContext: AppExecutors,
    val userSession: AccountUtils,
    val navigator: CallManager
) : DynamicSurveysRepository {

    // The last argument selects the request: 1 loads the survey, 0 steps back one question.
    override fun fetchDynamicSurvey(surveyKey: SurveyKey) =
        DynamicSurveyResource(this, surveyKey, requestContext, 1)

    override fun submitDynamicSurveyAnswer(
        surveyKey: SurveyKey,
        surveyQuestion: Int,
        answer: DynamicSurveyAnswerModel,
    ) = SurveyFetchResource(this, surveyKey, surveyQuestion, answer, requestContext, 0)

    /**
     * Builds the same type as fetchDynamicSurvey for the same key; only the trailing selector
     * differs.
     */
    override fun getPreviousQuestion(surveyKey: SurveyKey) =
        DynamicSurveyResource(this, surveyKey, requestContext, 0)
}

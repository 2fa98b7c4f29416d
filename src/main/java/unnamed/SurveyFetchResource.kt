/*
 * A network-bound dynamic survey request whose mode is set by type: 0 submits an answer, and any
 * other value searches survey options. createCall picks the endpoint and casts the payload to
 * match. processResponse unwraps the DataModel into the matching result type. The access-failure
 * hooks go through the owner's navigator, and the storage hooks work with the session's refresh
 * token.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.surveys.DynamicSurveyAnswerResultModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveySearchOptionsModel
import com.valmedex.support.helper.AppExecutors

class SurveyFetchResource(
    val owner: DynamicSurveysRepositoryImpl,
    val surveyKey: SurveyKey,
    val surveyId: Int,
    val payload: Any?,
    executors: AppExecutors,
    val type: Int
) : NetworkBoundResource(executors) {

    override fun onUnauthorized() {
        owner.navigator.unauthorizedNavigateOnboarding(owner.context, owner.userSession)
    }

    override fun onUnsubscribed() {
        owner.navigator.unsubscribedNavigateToSubscription(owner.context)
    }

    override fun processResponse(data: Any?): Any? {
        // A null response or null data yields null; otherwise the data must be the type that type
        // selects, or the cast throws.
        val model = data as DataModel<*>?
        return when (type) {
            0 -> model?.data as DynamicSurveyAnswerResultModel?
            else -> model?.data as DynamicSurveySearchOptionsModel?
        }
    }

    /**
     * A null result leaves the session unchanged; a token refreshes the account.
     */
    override fun saveCallResult(data: Any?) {
        (data as TokenModel?)?.let {
            owner.userSession.refreshAccount(it)
        }
    }

    /**
     * The data source is the owner's refresh-token request, keyed by the session's current refresh
     * token.
     */
    override fun loadFromDb(): LiveData<*> {
        return owner.requester.refreshTokenLiveData(owner.userSession.refreshToken)
    }

    override fun createCall(): LiveData<*> {
        return owner.requester.run {
            when (type) {
                // The payload must be a DynamicSurveyAnswerModel when type is 0 and a String
                // otherwise, or the cast fails.
                0 -> service.submitSurveyAnswer(surveyKey.value, surveyId, payload as DynamicSurveyAnswerModel)
                else -> service.searchSurveyOptions(surveyKey.value, surveyId, payload as String)
            }
        }
    }
}

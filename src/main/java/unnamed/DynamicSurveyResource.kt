package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.surveys.DynamicSurveyAnswerResultModel
import com.valmedex.network.models.response.surveys.DynamicSurveyModel
import com.valmedex.support.helper.AppExecutors

// variant 0 loads the survey's answer result, any other value loads the survey itself
class DynamicSurveyResource (
    val owner: DynamicSurveysRepositoryImpl,
    val surveyKey: SurveyKey,
    executors: AppExecutors,
    val variant: Int
        ) : NetworkBoundResource(executors) {

    /**
     * A null response leaves the stored account unchanged; otherwise the returned token replaces
     * it.
     */
    override fun saveCallResult(data: Any?) {
        (data as TokenModel?)?.let {
            owner.userSession.refreshAccount(it)
        }
    }

    override fun processResponse(response: Any?): Any? {
        // The payload type follows the same variant switch as createCall, so the two must change
        // together.
        val model = response as DataModel<*>?
        return when (variant) {
            0 -> model?.data as DynamicSurveyAnswerResultModel?
            else -> model?.data as DynamicSurveyModel?
        }
    }

    override fun createCall(): LiveData<*> {
        return when (variant) {
            0 -> owner.requester.service.getPreviousSurveyQuestion(surveyKey.value)
            else -> owner.requester.service.getSurvey(surveyKey.value)
        }
    }

    override fun loadFromDb(): LiveData<*> {
        // The token refresh uses the stored refresh token.
        return owner.requester.refreshTokenLiveData(owner.userSession.refreshToken)
    }

    override fun onUnauthorized() {
        owner.navigator.unauthorizedNavigateOnboarding(owner.context, owner.userSession)
    }

    override fun onUnsubscribed() {
        owner.navigator.unsubscribedNavigateToSubscription(owner.context)
    }
}

/*
 * Builds one authorized request for an appointment id, and responseType decides which endpoint
 * createCall hits (appointment, meeting or review) and how processResponse unwraps the result. The
 * other NetworkBoundResource hooks act the same for every responseType. loadFromDb asks for a
 * token refresh with the stored refresh token, and saveCallResult stores the returned TokenModel
 * through accountUtils. The failure hooks hand off to callManager for navigation.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.authorized.AppointmentModel
import com.valmedex.network.models.response.authorized.MeetingModel
import com.valmedex.support.helper.AppExecutors

// Authorized network requests
class AuthorizedRequest(
    private val owner: AppointmentRepositoryImpl,
    private val appId: String,
    proxy: AppExecutors,
    private val responseType: Int // 0=Appointment, 1=Meeting, otherwise the raw response
) : NetworkBoundResource(proxy) {

    /**
     * For 0 and 1 the response is cast to DataModel and its data to the matching model. A null
     * response or null data gives null, and data of another type throws ClassCastException.
     */
    override fun processResponse(response: Any?): Any? {
        return when (responseType) {
            0 -> (response as DataModel<*>?)?.data as AppointmentModel?
            1 -> (response as DataModel<*>?)?.data as MeetingModel?
            else -> super.processResponse(response)
        }
    }

    /**
     * Any responseType other than 0 or 1 falls through to the review endpoint.
     */
    override fun createCall(): LiveData<*> = when (responseType) {
        0 -> owner.apiProvider.service.getAppointment(appId)
        1 -> owner.apiProvider.service.getAppointmentMeeting(appId)
        else -> owner.apiProvider.service.getAppointmentReview(appId)
    }

    /**
     * All three branches are identical, so the result does not depend on responseType.
     */
    override fun loadFromDb(): LiveData<*> = when (responseType) {
        0 -> owner.apiProvider.refreshTokenLiveData(owner.accountUtils.refreshToken)
        1 -> owner.apiProvider.refreshTokenLiveData(owner.accountUtils.refreshToken)
        else -> owner.apiProvider.refreshTokenLiveData(owner.accountUtils.refreshToken)
    }

    /**
     * A null response is skipped. A non-null response that is not a TokenModel throws
     * ClassCastException.
     */
    override fun saveCallResult(response: Any?) {
        when (responseType) {
            0 -> (response as TokenModel?)?.also { owner.accountUtils.refreshAccount(it) }
            1 -> (response as TokenModel?)?.also { owner.accountUtils.refreshAccount(it) }
            else -> (response as TokenModel?)?.also { owner.accountUtils.refreshAccount(it) }
        }
    }

    override fun onUnauthorized() = when (responseType) {
        0 -> owner.callManager.unauthorizedNavigateOnboarding(owner.application, owner.accountUtils)
        1 -> owner.callManager.unauthorizedNavigateOnboarding(owner.application, owner.accountUtils)
        else -> owner.callManager.unauthorizedNavigateOnboarding(owner.application, owner.accountUtils)
    }

    override fun onUnsubscribed() = when (responseType) {
        0 -> owner.callManager.unsubscribedNavigateToSubscription(owner.application)
        1 -> owner.callManager.unsubscribedNavigateToSubscription(owner.application)
        else -> owner.callManager.unsubscribedNavigateToSubscription(owner.application)
    }
}

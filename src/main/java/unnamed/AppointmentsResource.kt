package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

class AppointmentsResource constructor(
    val appDependencies: AppDependencies,
    val date: String?,
    val startTime: String?,
    val endTime: String?,
    val name: String?,
    val category: String,
    val hasPreviousAppointments: Boolean,
    executors: AppExecutors
) : NetworkBoundResource<List<*>>(executors) {

    override fun createCall(): LiveData<Any> {
        // A null filter is left out of the request. The category and the previous-appointments
        // flag are always sent, with the flag as "1" or "0".
        val filters = mutableMapOf<String, String>().apply {
            date?.let { put("filter[date]", it) }
            startTime?.let { put("filter[start_time]", it) }
            endTime?.let { put("filter[end_time]", it) }
            name?.let { put("filter[name]", it) }
            put("filter[professional_category]", category)
            put("filter[has_previous_appointments]", if (hasPreviousAppointments) "1" else "0")
        }

        return appDependencies.apiProvider.service.getAppointments(filters)
    }

    override fun createRefreshTokenRequest(): LiveData<Any> {
        return appDependencies.apiProvider.refreshTokenLiveData(appDependencies.accountUtils.refreshToken)
    }

    override fun onUnauthorized() {
        appDependencies.callManager.unauthorizedNavigateOnboarding(appDependencies.application, appDependencies.accountUtils)
    }

    override fun onTokenReceived(statusOrData: Any?) {
        // The value may be null, and then the stored account is left unchanged.
        val tokenModel = statusOrData as TokenModel?
        if (tokenModel != null) appDependencies.accountUtils.refreshAccount(tokenModel)
    }

    override fun onUnsubscribed() {
        appDependencies.callManager.unsubscribedNavigateToSubscription(appDependencies.application)
    }

    /**
     * A null body or null data gives null. Data that is not a List throws ClassCastException.
     */
    override fun extractData(body: Any?): List<*>? {
        return (body as DataModel<*>?)?.data as List<*>?
    }
}

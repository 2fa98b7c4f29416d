/*
 * Fetches progress reports filtered by year, an optional month and week, and an optional include
 * flag. It unwraps the response data as a token model and refreshes the account with it. The
 * loaded live data comes from the refresh-token call, and unsubscribed and unauthorized outcomes
 * go to the call manager's navigation.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

class FilteredDataResource(val repository: UserRepositoryImpl, val year: Int, val month: Int?, val weeks: Int?, val surrounding: Boolean, appExecutors: AppExecutors) : NetworkBoundResource(appExecutors) {
    override fun createCall(): LiveData<*> {
        // Our way of saying : "if date args are null, pass in ''"
        val filterYear = year.toString()
        val filterMonth = month?.toString() ?: ""
        val filterWeek = weeks?.toString() ?: ""
        val queryArgs: MutableMap<String, String> = LinkedHashMap()
        val includeCriteria: String = "surrounding"

        // An empty string skips its key, so a null month or week is left out of the query, while
        // year always yields a key. For month = 3, weeks = null and surrounding = true, the map
        // holds filter[year], filter[month]=3 and include=surrounding, in that insertion order.
        if (filterYear.isNotEmpty()) queryArgs["filter[year]"] = filterYear
        if (filterMonth.isNotEmpty()) queryArgs["filter[month]"] = filterMonth
        if (filterWeek.isNotEmpty()) queryArgs["filter[week]"] = filterWeek
        if (surrounding) queryArgs["include"] = includeCriteria
        return repository.apiProvider.service.getProgressReports(queryArgs)
    }

    override fun onUnsubscribed() {
        repository.callManager.unsubscribedNavigateToSubscription(repository.application)
    }

    override fun loadFromDb(): LiveData<*> {
        return repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)
    }

    override fun processResponse(response: Any?): Any? {
        return (response as DataModel<*>?)?.data
    }

    override fun saveCallResult(item: Any?) {
        val data = item as TokenModel?
        if (data != null) {
            repository.accountUtils.refreshAccount(data)
        }
    }

    override fun onUnauthorized() {
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
    }
}

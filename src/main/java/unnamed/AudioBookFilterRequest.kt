/*
 * Fetches one page of audiobook exercises, filtered by name and duration, through the
 * account-aware task base class. It also supplies a blocking token refresh, a fallback for
 * unauthorized responses, and the handling of a refreshed token.
 */
package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.authentication.AccountUtils

class AudioBookFilterRequest(
    val repository: ServiceProvider,
    val name: String,
    val duration: String,
    val page: Int,
    accountUtils: AccountUtils
) : AccountApiTask(accountUtils) {

    override fun fetchPage(): ApiResponse<*> {
        val apiProvider = repository.apiProvider
        // The map keeps insertion order, and empty filters are left out. For example, name "",
        // duration "10" and page 2 give only filter[durations]=10 and page[number]=2.
        val map = LinkedHashMap<String, String>()
        if (name.isNotEmpty()) {
            map["filter[name]"] = name
        }
        if (duration.isNotEmpty()) {
            map["filter[durations]"] = duration
        }
        map["page[number]"] = page.toString()
        return apiProvider.service.getAudiobookExercises(map)
    }

    override fun refreshToken(): ApiResponse<*> {
        // Runs synchronously with the refresh token currently stored in the repository's account
        // utils.
        val model = repository.apiProvider.refreshTokenBlocking(repository.accountUtils.refreshToken)
        return model
    }

    override fun onUnauthorized() {
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
    }

    /**
     * A null token is ignored; a non-null value that is not a TokenModel throws ClassCastException
     * at the cast.
     */
    override fun onTokenRefreshed(data: Any?) {
        (data as TokenModel?)?.let { newToken ->
            repository.accountUtils.refreshAccount(newToken)
        }
    }
}

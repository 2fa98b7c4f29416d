/*
 * Builds one page request of the meditation search for AccountApiTask. It also supplies the token
 * refresh call and the move to onboarding when unauthorized.
 */
package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.support.helper.authentication.AccountUtils

/**
 * One page of the meditation exercises search. Empty or null filters are left out of the query;
 * the page number is always sent.
 */
class MeditationDataSource(
    val repository: ServiceProvider,
    val name: String?,
    val category: String?,
    val difficulty: String?,
    val duration: String?,
    val page: Int,
    accountUtils: AccountUtils
) : AccountApiTask(accountUtils) {

    override fun fetchPage(): ApiResponse<*> {
        // A LinkedHashMap keeps the parameters in insertion order: name, category, difficulty,
        // duration, then page.
        val map = LinkedHashMap<String, String>()
        if (!name.isNullOrEmpty()) map["filter[name]"] = name
        if (!category.isNullOrEmpty()) map["filter[category]"] = category
        if (!difficulty.isNullOrEmpty()) map["filter[difficulty_level]"] = difficulty
        if (!duration.isNullOrEmpty()) map["filter[durations]"] = duration
        // For example, only category "yoga" on page 2 gives filter[category]=yoga and
        // page[number]=2.
        map["page[number]"] = page.toString()
        return repository.apiProvider.service.getMeditationExercises(map)
    }

    /**
     * Refreshes using the account's stored refresh token.
     */
    override fun refreshToken(): ApiResponse<*> =
        repository.apiProvider.refreshTokenBlocking(repository.accountUtils.refreshToken)

    override fun onUnauthorized() {
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
    }
}

/*
 * Loads explore plans one page at a time through an account-aware API task. createLoader builds
 * the filtered request, adds token refresh and unauthorized handling, and runs it. The other
 * overrides read the returned DataModel for its items and meta.
 */
package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/**
 * Paged explore plans of one type (program or challenge); [area] picks fitness plans (0), mental
 * balance plans (1) or nutrition plans (any other value). Items are told apart by their id.
 */
class CategoryApiResource(
    private val repository: ServiceProvider,
    private val type: FitnessPlanType,
    executors: AppExecutors,
    private val area: Int
) : PagedDataSource(20, executors) {

    /**
     * Pages are numbered from 1, matching the page[number] filter sent to the API.
     */
    override fun getStartPage(): Int = 1

    override fun createLoader(page: Int, every: Int): CallResult<*> = object : AccountApiTask(repository.accountUtils) {
        override fun fetchPage(): ApiResponse<*> {
            // Page number and page size are sent as decimal text, so page 2 of size 20 becomes "2"
            // and "20".
            val filter = linkedMapOf(
                "filter[type]" to type.value,
                "page[number]" to page.toString(),
                "page[size]" to every.toString()
            )
            val service = repository.apiProvider.service
            return when (area) {
                0 -> service.getFitnessPlans(filter)
                1 -> service.getMentalBalancePlans(filter)
                else -> service.getNutritionPlans(filter)
            }
        }

        // Token refresh uses the stored refresh token of the same account utilities the task was
        // built with.
        override fun refreshToken(): ApiResponse<*> = repository.apiProvider.refreshTokenBlocking(accountUtils.refreshToken)

        override fun onUnauthorized() {
            repository.callManager.unauthorizedNavigateOnboarding(repository.application, accountUtils)
        }

        // A null token leaves the account unchanged.
        override fun onTokenRefreshed(data: Any?) {
            (data as TokenModel?)?.let { accountUtils.refreshAccount(it) }
        }
    }.execute()

    /** Paging ends (null) once page passes meta.lastPage; a missing meta counts as lastPage 0. */
    override fun validatePage(page: Int, data: Any): Int? =
        if (page > ((data as DataModel<*>).meta?.lastPage ?: 0)) null else page

    override fun extractMeta(data: Any): MetaModel? = (data as DataModel<*>).meta

    /**
     * A null DataModel or a null data list gives an empty list rather than failing.
     */
    override fun extractItems(data: Any?): List<Any?> = ((data as DataModel<*>?)?.data as List<Any?>?) ?: emptyList()

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

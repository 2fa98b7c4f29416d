package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.network.models.response.explore.ExploreMealSlotModel
import com.valmedex.support.helper.AppExecutors

/**
 * Paged recipes of one meal slot of an explore nutrition plan; each page is the slot with its
 * recipes, and the recipes are the page's items, told apart by their id.
 */
class ExploreMealSlotResource(
    pageSize: Int,
    private val repository: ServiceProvider,
    private val planId: String,
    private val mealSlotType: String,
    executors: AppExecutors
) : PagedDataSource(pageSize, executors) {

    override fun getStartPage(): Int = 1

    override fun createLoader(page: Int, every: Int): CallResult<*> = object : AccountApiTask(repository.accountUtils) {
        override fun fetchPage(): ApiResponse<*> =
            repository.apiProvider.service.getExploreMealSlot(planId, mealSlotType, page, every)

        override fun refreshToken(): ApiResponse<*> = repository.apiProvider.refreshTokenBlocking(accountUtils.refreshToken)

        override fun onUnauthorized() {
            repository.callManager.unauthorizedNavigateOnboarding(repository.application, accountUtils)
        }

        override fun onTokenRefreshed(data: Any?) {
            (data as TokenModel?)?.let { accountUtils.refreshAccount(it) }
        }
    }.execute()

    /** Paging ends (null) once page passes meta.lastPage; a missing meta counts as lastPage 0. */
    override fun validatePage(page: Int, data: Any): Int? =
        if (page > ((data as DataModel<*>).meta?.lastPage ?: 0)) null else page

    override fun extractMeta(data: Any): MetaModel? = (data as DataModel<*>).meta

    override fun extractItems(data: Any?): List<Any?> =
        ((data as DataModel<*>?)?.data as ExploreMealSlotModel?)?.recipes ?: emptyList()

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as RecipeModel).id == (newItem as RecipeModel).id
}

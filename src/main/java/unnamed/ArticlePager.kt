/*
 * Pages through the user's bookmarked articles, with their authors, for the PagedDataSource base
 * class. Each page is loaded by an account API task that can refresh the token or send the user to
 * onboarding. The base class's hooks get the untyped response, which is cast to DataModel to read
 * its meta, its items and the page key.
 */
package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.support.helper.AppExecutors
import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.response.TokenModel

internal class ArticlePager(
    startPage: Int,
    private val repository: ServiceProvider,
    executors: AppExecutors
) : PagedDataSource(startPage, executors) {

    /**
     * getStartPage returns this constant 1, not the startPage given to the constructor.
     */
    val initialPage: Int get() = 1

    override fun getStartPage(): Int = initialPage

    override fun validatePage(page: Int, data: Any): Int? = nextPageKey(page, data as DataModel<*>)

    /**
     * Keeps the page only while it is within meta.lastPage, and a missing meta counts as lastPage
     * 0. With lastPage 3, page 3 gives 3 and page 4 gives null; with no meta, page 1 gives null.
     */
    fun nextPageKey(page: Int, response: DataModel<*>): Int? {
        val last = response.meta?.lastPage ?: 0
        return if (page > last) null else page
    }

    override fun createLoader(page: Int, every: Int): CallResult<*> = loadPage(page, every)

    /** One page of the user's bookmarked articles, with their authors. */
    fun loadPage(page: Int, size: Int): CallResult<*> =
        object : AccountApiTask(repository.accountUtils) {
            // The "author" argument asks for each article's author along with the bookmarks.
            override fun fetchPage(): ApiResponse<*> = repository.apiProvider.service.getBookmarkedArticles(page, size, "author")
            override fun refreshToken(): ApiResponse<*> = repository.apiProvider.refreshTokenBlocking(accountUtils.refreshToken)
            override fun onUnauthorized() {
                repository.callManager.unauthorizedNavigateOnboarding(repository.application, accountUtils)
            }
            override fun onTokenRefreshed(data: Any?) {
                (data as TokenModel?)?.let { accountUtils.refreshAccount(it) }
            }
        }.execute()

    /**
     * Two articles count as the same item when their ids match, whatever their other fields.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as ArticleModel).id == (newItem as ArticleModel).id

    override fun extractMeta(data: Any): MetaModel? = (data as DataModel<*>).meta

    /**
     * A null response or null data list gives an empty list instead of failing.
     */
    override fun extractItems(data: Any?): List<Any?> =
        (data as DataModel<*>?)?.data as List<Any?>? ?: emptyList()
}

package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.support.helper.AppExecutors

internal class ArticlePager(
    startPage: Int,
    private val repository: ServiceProvider,
    executors: AppExecutors
) : PagedDataSource<DataModel<List<ArticleModel>>, ArticleModel>(startPage, executors) {

    /**
     * Always 1, whatever startPage the pager was built with.
     */
    override val initialPage: Int get() = 1
    override val startPage: Int = startPage

    /**
     * Returns the same page number while it is within lastPage, and null past it. Missing meta
     * counts as lastPage 0, so paging then stops at once. With lastPage 3, page 3 gives 3 and page
     * 4 gives null.
     */
    override fun nextPageKey(page: Int, response: DataModel<List<ArticleModel>>): Int? {
        val last = response.meta?.lastPage ?: 0
        return if (page > last) null else page
    }

    override fun loadPage(page: Int, size: Int): CallResult<*> =
        PageFetcher(repository, page, size, repository.accountUtils, 2).load()

    override fun areItemsTheSame(oldObject: ArticleModel, newObject: ArticleModel): Boolean =
        oldObject.id == newObject.id

    override fun extractMeta(response: DataModel<List<ArticleModel>>): MetaModel? = response.meta

    /**
     * A null response or null data gives an empty list.
     */
    override fun extractItems(response: DataModel<List<ArticleModel>>?): List<ArticleModel> =
        response?.data ?: emptyList()
}

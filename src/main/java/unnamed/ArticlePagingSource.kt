/*
 * Serves article search results page by page: createLoader runs an AuthorArticlesRequest for a
 * page and size with the stored filters, and the other overrides read items and meta from the
 * DataModel response, bound pages by its last page and match items by id.
 */
package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.support.helper.AppExecutors

class ArticlePagingSource(
        @JvmField val startPage: Int,
        @JvmField val repository: ServiceProvider,
        @JvmField val searchQuery: String?,
        @JvmField val tags : List<String>?,
        @JvmField val excludedTags : List<String>?,
        @JvmField val sorter: ExploreFilter?,
        appExecutors: AppExecutors
) : PagedDataSource(startPage, appExecutors){

    /**
     * Page numbers step by 1 from a start of 1, whatever startPage was passed in.
     */
    override fun getPageStep(): Int = 1
    override fun getStartPage(): Int = 1

    override fun validatePage(page: Int, data: Any): Int?{
        val dataModel = data as DataModel<*>
        val maxPage = dataModel.meta?.lastPage ?: 0
        // Example: lastPage 3 accepts pages 1 to 3 and turns page 4 into null; with no meta,
        // maxPage is 0, so every page from 1 up is null.
        return if (page > maxPage) null
        else page
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldArticle = oldItem as ArticleModel
        val newArticle = newItem as ArticleModel
        return oldArticle.id == newArticle.id
    }

    override fun createLoader(page: Int, every: Int): CallResult<*> {
        return AuthorArticlesRequest(
            repository,
            searchQuery,
            tags,
            excludedTags,
            sorter,
            page,
            every,
            repository.accountUtils
        ).execute()
    }

    override fun extractMeta(data: Any): MetaModel? {
        val dataModel = data as DataModel<*>
        return dataModel.meta
    }

    override fun extractItems(data: Any?): List<Any?> {
        // A null response or a null data list yields an empty list rather than null.
        val dataModel = data as DataModel<*>?
        return (dataModel?.data as List<Any?>?) ?: emptyList()
    }
}

package unnamed

import com.valmedex.support.helper.AppExecutors

/**
 * The explore content source the view models are given. ServiceProvider implements it
 * (ExploreRepositoryImpl), and the resource classes take it as their source.
 */
interface ExploreRepository {
    val appExecutors: AppExecutors

    /** Articles of the given categories or tags, page by page. */
    fun createArticleList(categories: List<String>? = null, tags: List<String>? = null): PagedListItem
}

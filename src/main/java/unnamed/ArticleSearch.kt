package unnamed

/**
 * Builds the paged list of an articles search.
 */
object ArticleSearch {
    /** Articles matching the query and the filters (a null one is left out), pageSize a page. */
    @JvmStatic
    fun searchPager(
        repository: ExploreRepository,
        query: String?,
        categories: List<String>?,
        tags: List<String>?,
        readingTime: ReadingTimeFilter?,
        pageSize: Int
    ): PagedListItem {
        val provider = repository as ServiceProvider
        return ListingFactory.create(
            ArticlePagingSource(pageSize, provider, query, categories, tags, readingTime, provider.appExecutors)
        )
    }
}

/*
 * Holds state for the article browsing screen. It posts paged bookmark and search listings into
 * the inherited results map under the BOOKMARKS and SEARCH keys. It builds API call handlers for
 * fetching summaries and for adding or removing bookmarks. It caches the last article list passed
 * to setArticles, and it updates a hasFiltersActive flag whenever selectedFilters is assigned.
 */
package com.valmedex.section.screens.explore.browse.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmedex.network.models.response.explore.ArticleSummaryModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.ArticleSearch
import unnamed.ExploreArticlesFilter
import unnamed.ExploreResource
import unnamed.ArticlePager
import unnamed.ExploreRepository
import unnamed.ExploreRepositoryImpl
import unnamed.ExploreRequest
import unnamed.ListingFactory
import unnamed.ReadingTimeFilter

class BrowseArticlesViewModel(
    private val exploreRepository: ExploreRepository,
    private val accountUtils: AccountUtils
) : BasePagedViewModel() {
    /**
     * Keys into the inherited results map; fetchBookmarkedArticles and searchArticles post only
     * when an entry already exists under their key.
     */
    val BOOKMARKS = "BOOKMARKS"
    val SEARCH = "SEARCH"

    private var articles: List<ArticleSummaryModel>? = null
    /**
     * Assigning through this setter pushes the new filter state to hasFiltersActive; assigning
     * null stores null but leaves the last posted flag unchanged.
     */
    var selectedFilters: ExploreArticlesFilter? = null
        set(value) {
            field = value
            publishFilters(value)
        }
    private val _hasFiltersActive = MutableLiveData<Boolean>()
    /**
     * Recomputed as an MD5 of the current user id on every read, not cached.
     */
    val gtmUserId: String
        get() = accountUtils.getUserId().toMd5()
    val hasFiltersActive: LiveData<Boolean>
        get() = _hasFiltersActive

    fun fetchArticlesSummary(): ApiCallHandler {
        // Requires the injected repository to be ExploreRepositoryImpl, as do the bookmark and
        // listing methods below; any other implementation makes the cast throw ClassCastException.
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreRequest(0, repository, repository.appExecutors).apiCallHandler
    }

    fun getArticles(): List<ArticleSummaryModel>? {
        return articles
    }

    /**
     * Builds a new ExploreResource on each call and returns only its handler; the add and delete
     * methods differ only in the last constructor argument.
     */
    fun bookmarkArticle(id: String): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreResource(repository, id, repository.appExecutors, 0).apiCallHandler
    }

    fun deleteBookmarkArticle(id: String): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreResource(repository, id, repository.appExecutors, 18).apiCallHandler
    }

    fun fetchBookmarkedArticles() {
        // With no BOOKMARKS entry in the map the call does nothing.
        val bookmarks = results[BOOKMARKS]
        if (bookmarks != null) {
            val repository = exploreRepository as ExploreRepositoryImpl
            bookmarks.postValue(ListingFactory.create(ArticlePager(30, repository, repository.appExecutors)))
        }
    }

    fun searchArticles(
        query: String? = null,
        category: List<String>? = null,
        tag: List<String>? = null,
        readingTime: ReadingTimeFilter? = null
    ) {
        // Null parameters are passed unchanged to the search pager.
        val pagerResults = results[SEARCH]
        if (pagerResults != null) {
            pagerResults.postValue(
                ArticleSearch.searchPager(
                    exploreRepository,
                    query,
                    category,
                    tag,
                    readingTime,
                    48
                )
            )
        }
    }

    fun setArticles(articles: List<ArticleSummaryModel>?) {
        this.articles = articles
    }

    /**
     * Posts true when either the category or the reading-time selection is non-empty, so one
     * category with no reading time posts true.
     */
    private fun publishFilters(value: ExploreArticlesFilter?) {
        value?.let {
            _hasFiltersActive.postValue(
                it.selectedCategoryFilters.isNotEmpty() || it.selectedReadingTimeFilters.isNotEmpty()
            )
        }
    }
}

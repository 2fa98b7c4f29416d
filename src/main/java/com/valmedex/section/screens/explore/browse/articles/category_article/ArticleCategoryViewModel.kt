/*
 * Backs the category article list. fetchCategoryArticles posts a repository article list filtered
 * to one category into the LIST result. The bookmark calls build an ExploreResource with request
 * type 0 or 18 and return its ApiCallHandler for the caller to observe. getGtmUserId returns the
 * MD5 of the account's user id.
 */
package com.valmedex.section.screens.explore.browse.articles.category_article

import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.ExploreRepository
import unnamed.ExploreResource
import unnamed.ServiceProvider

class ArticleCategoryViewModel constructor(
    private val exploreRepository: ExploreRepository,
    private val accountUtils: AccountUtils,
) : BasePagedViewModel() {

    fun getGtmUserId(): String {
        return accountUtils.userId.toMd5()
    }

    fun fetchCategoryArticles(category: String) {
        // Nothing is posted when results holds no LIST entry. The category is passed as a
        // single-element list.
        results[LIST]?.postValue(
            exploreRepository
                .createArticleList(categories = listOf(category))
        )
    }

    // The last argument of ExploreResource selects the request type
    fun bookmarkArticle(id: String): ApiCallHandler {
        // Throws ClassCastException if the repository does not also implement ServiceProvider.
        val repository = exploreRepository as ServiceProvider
        return ExploreResource(repository, id, repository.executors, 0).apiCallHandler
    }

    fun deleteBookmarkArticle(id: String): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return ExploreResource(repository, id, repository.executors, 18).apiCallHandler
    }

    companion object {
        const val LIST = "LIST"
    }
}

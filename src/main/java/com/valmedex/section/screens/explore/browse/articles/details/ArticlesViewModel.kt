/*
 * Holds the article shown on the detail screen and starts its requests. fetchArticle,
 * bookmarkArticle and deleteBookmarkArticle each build an ExploreResource with the article id and
 * request type 1, 0 or 18, and return its ApiCallHandler. fetchRelatedArticles posts a
 * tag-filtered article list into the RELATED result. article is lateinit, so reading it before
 * assignment throws.
 */
package com.valmedex.section.screens.explore.browse.articles.details

import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.ExploreRepository
import unnamed.ExploreResource
import unnamed.ServiceProvider

class ArticlesViewModel constructor(
    private val exploreRepository: ExploreRepository,
    private val accountUtils: AccountUtils,
) : BasePagedViewModel() {

    fun getGtmUserId(): String {
        return accountUtils.userId.toMd5()
    }

    // The last argument of ExploreResource selects the request type
    fun fetchArticle(id: String): ApiCallHandler {
        // Throws ClassCastException if the repository is not also a ServiceProvider.
        val repository = exploreRepository as ServiceProvider
        return ExploreResource(repository, id, repository.executors, 1).apiCallHandler
    }
    fun bookmarkArticle(id: String): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return ExploreResource(repository, id, repository.executors, 0).apiCallHandler
    }
    fun deleteBookmarkArticle(id: String): ApiCallHandler {
        val repository = exploreRepository as ServiceProvider
        return ExploreResource(repository, id, repository.executors, 18).apiCallHandler
    }

    fun fetchRelatedArticles(tag: List<String>) {
        // An empty list becomes null, for example an empty list gives tags = null, while a single
        // slug stays a one-element list. Nothing is posted when results has no RELATED entry.
        results[RELATED]?.postValue(exploreRepository.createArticleList(tags = tag.ifEmpty { null }))
    }

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     * ArticleActivity.bindArticleDetails reads it throughout.
     */
    lateinit var article: ArticleModel

    companion object {
        const val RELATED = "RELATED"
    }
}

/*
 * Keeps a paged feed of community posts under the POSTS key of the base class's results map and
 * lets screens edit the list behind it in place. fetchFeed installs a listing built from a paged
 * data source. The list property reads that listing's typed list, replaceObject and removeObject
 * change it, and update reposts it so observers see the changes. Post and user actions return
 * ApiCallHandler objects built from the repository. Most of these methods cast the repository to
 * CommunityRepositoryImpl, so any other implementation makes them throw ClassCastException.
 */
package com.valmedex.section.screens.community

import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.CommunityActionResource
import unnamed.CommunityRepository
import unnamed.CommunityRepositoryImpl
import unnamed.PagedDataSource2
import unnamed.ListingFactory
import unnamed.PagedListItem

class CommunityViewModel(private val communityRepository: CommunityRepository, private val accountUtils: AccountUtils) : BasePagedViewModel() {

    /**
     * When there is no listing or typed list yet, this returns a new empty list each time, so
     * edits made before fetchFeed are stored nowhere.
     */
    val list: MutableList<CommunityPostModel>
        get() = (results[POSTS]?.value as PagedListItem?)
            ?.typedList
            ?.value as MutableList<CommunityPostModel>?
            ?: mutableListOf()

    /**
     * replaceObject and removeObject change the list silently, so call this afterwards to repost
     * the same list to observers.
     */
    fun update() {
        (results[POSTS]?.value as PagedListItem?)
            ?.typedList
            ?.postValue(list)
    }

    fun replaceObject(index: Int, post: CommunityPostModel) {
        // Stores a copy instead of the caller's instance; index must be in range or the set throws
        // IndexOutOfBoundsException.
        list[index] = post.copy()
    }

    fun removeObject(index: Int) {
        list.removeAt(index)
    }

    fun findIndexAndObject(postID: String, callBack: (Int, CommunityPostModel) -> Unit) {
        // indexOfFirst gives -1 when no post matches, and then the callback is skipped; with
        // duplicate ids only the first match is reported.
        val index = list.indexOfFirst { it.id == postID }
        if (index >= 0) callBack.invoke(index, list[index])
    }

    /**
     * Posting an empty list first clears the old posts from view while the refresh loads.
     */
    fun refreshFeed() {
        (results[POSTS]?.value as PagedListItem?)
            ?.typedList
            ?.postValue(mutableListOf<Any>())
        refresh(POSTS)
    }

    fun retryFeed() {
        retry(POSTS)
    }

    fun fetchFeed() {
        // Replaces the listing stored under POSTS; if results has no entry for that key, nothing
        // is posted.
        results[POSTS]?.postValue(
            ListingFactory.create(
                PagedDataSource2(
                    30,
                    communityRepository as CommunityRepositoryImpl,
                    1,
                    (communityRepository as CommunityRepositoryImpl).executors,
                    0
                )
            )
        )
    }

    /**
     * MD5 hash of the current account's user id, computed again on each read.
     */
    val gtmUserId: String
        get() = accountUtils.userId.toMd5()

    fun followUser(id: String, isPublic: Boolean): ApiCallHandler {
        return communityRepository.fetchUserCached(id, isPublic)
    }

    fun unfollowUser(id: String): ApiCallHandler {
        return communityRepository.fetchUser(id)
    }

    fun toggleLike(postId: String, fav: Boolean): ApiCallHandler {
        val repository = communityRepository as CommunityRepositoryImpl
        // The last argument selects which community action is performed.
        return if (fav) CommunityActionResource(repository, postId, repository.executors, 1).apiCallHandler
        else CommunityActionResource(repository, postId, repository.executors, 9).apiCallHandler
    }

    fun turnOffOnComments(postId: String): ApiCallHandler {
        val repository = communityRepository as CommunityRepositoryImpl
        return CommunityActionResource(repository, postId, repository.executors, 2).apiCallHandler
    }

    fun deletePost(postId: String): ApiCallHandler {
        val repository = communityRepository as CommunityRepositoryImpl
        return CommunityActionResource(repository, postId, repository.executors, 4).apiCallHandler
    }

    fun fetchProfile(): ApiCallHandler {
        return (communityRepository as CommunityRepositoryImpl).fetchCurrentUser()
    }

    companion object {
        /**
         * Key under which the feed listing is stored in results and passed to refresh and retry.
         */
        const val POSTS = "POSTS"
    }

}

/*
 * Keeps a user's community profile state as paged listings stored in the base class's results map
 * under the POSTS, PRO_FEED and REVIEWS keys. Fetch methods post a new listing into one of those
 * entries. Action methods build a repository-backed resource and return its ApiCallHandler for the
 * caller to observe. Post edits go through getList, which changes the list already held by the
 * current listing, and update then reposts that same list so observers redraw. The casts to the
 * concrete repository classes throw ClassCastException if other implementations are injected.
 */
package com.valmedex.section.screens.community.profile

import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.AppointmentsActionResource
import unnamed.AppointmentsRepository
import unnamed.AppointmentsRepositoryImpl
import unnamed.fetchReviews
import unnamed.CommunityActionResource
import unnamed.CommunityRepository
import unnamed.CommunityRepositoryImpl
import unnamed.PagedDataSource2 as ExploreFetchResource
import unnamed.ListingFactory
import unnamed.PagedListItem

class CommunityProfileViewModel(
    private val communityRepository: CommunityRepository,
    private val appointmentsRepository: AppointmentsRepository,
    private val accountUtils: AccountUtils
) : BasePagedViewModel() {

    /**
     * Nothing in this class assigns it, and reading it before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: CommunityProfileModel

    fun fetchProfile(): ApiCallHandler {
        return (communityRepository as CommunityRepositoryImpl).fetchCurrentUser()
    }

    fun fetchProfile(id: String): ApiCallHandler {
        val repository = communityRepository as CommunityRepositoryImpl
        // The last argument selects which request the resource performs
        return CommunityActionResource(repository, id, repository.executors, 6).apiCallHandler
    }

    fun addPost(post: CommunityPostModel?) {
        // A null post is ignored; otherwise the post goes to the top of the list and the list is
        // reposted under POSTS.
        post?.let {
            getList().add(0, it)
            update(false)
        }
    }

    fun deletePost(postId: String): ApiCallHandler {
        val repository = communityRepository as CommunityRepositoryImpl
        return CommunityActionResource(repository, postId, repository.executors, 4).apiCallHandler
    }

    fun fetchProfessionalData(id: Long): ApiCallHandler {
        val repository = appointmentsRepository as AppointmentsRepositoryImpl
        return AppointmentsActionResource(repository, id, repository.executors, 8).apiCallHandler
    }

    fun fetchProfessionalPosts(id: String) {
        results[PRO_FEED]?.postValue(communityRepository.fetchPosts(id))
    }

    fun fetchProfessionalReviews(id: Long) {
        results[REVIEWS]?.postValue(appointmentsRepository.fetchReviews(id))
    }

    /**
     * With an id the posts come from fetchPosts; with none the listing is built directly from the
     * repository. In both branches nothing is posted when the POSTS entry is missing.
     */
    fun fetchUserPosts(id: String?) {
        if (id != null) {
            results[POSTS]?.postValue(communityRepository.fetchPosts(id))
        } else {
            results[POSTS]?.let { data ->
                val repository = communityRepository as CommunityRepositoryImpl
                data.postValue(ListingFactory.create(ExploreFetchResource(30, repository, 1, repository.executors, 1)))
            }
        }
    }

    /**
     * Only the first post with a matching id is passed on, and the callback is skipped when no
     * post matches.
     */
    fun findIndexAndObject(postID: String, callBack: (index: Int, post: CommunityPostModel) -> Unit) {
        val index = getList().indexOfFirst { it.id == postID }
        if (index >= 0) {
            callBack.invoke(index, getList()[index])
        }
    }

    fun followUser(id: String, isPublic: Boolean): ApiCallHandler {
        return (communityRepository as CommunityRepositoryImpl).fetchUserCached(id, isPublic)
    }

    fun getGtmUserId(): String {
        return accountUtils.userId.toMd5()
    }

    /**
     * Prefers the POSTS list, then PRO_FEED; when neither holds a list a fresh empty list is
     * returned, so changes made to it are not kept anywhere.
     */
    fun getList(): MutableList<CommunityPostModel> {
        return (results[POSTS]?.value as PagedListItem?)?.typedList?.value as MutableList<CommunityPostModel>?
            ?: (results[PRO_FEED]?.value as PagedListItem?)?.typedList?.value as MutableList<CommunityPostModel>?
            ?: mutableListOf()
    }

    /**
     * Posting an empty list before the refresh clears the shown posts until new pages arrive.
     */
    fun refreshPosts() {
        (results[POSTS]?.value as PagedListItem?)?.typedList?.postValue(mutableListOf())
        this.refresh(POSTS)
    }

    fun refreshProfessionalPosts() {
        this.refresh(PRO_FEED)
    }

    /**
     * Changes the list in place without notifying observers, so call update afterwards; an index
     * outside the list throws IndexOutOfBoundsException.
     */
    fun removeObject(index: Int) {
        getList().removeAt(index)
    }

    fun replaceObject(index: Int, post: CommunityPostModel) {
        getList()[index] = post.copy()
    }

    fun retryPosts() {
        this.retry(POSTS)
    }

    fun retryProfessionalPosts() {
        this.retry(PRO_FEED)
    }

    /**
     * fav chooses between two action codes for the same post.
     */
    fun toggleLike(postId: String, fav: Boolean): ApiCallHandler {
        return if (fav) {
            val repository = communityRepository as CommunityRepositoryImpl
            CommunityActionResource(repository, postId, repository.executors, 1).apiCallHandler
        } else {
            val repository = communityRepository as CommunityRepositoryImpl
            CommunityActionResource(repository, postId, repository.executors, 9).apiCallHandler
        }
    }

    fun turnOffOnComments(postId: String): ApiCallHandler {
        val repository = communityRepository as CommunityRepositoryImpl
        return CommunityActionResource(repository, postId, repository.executors, 2).apiCallHandler
    }

    fun unfollowUser(id: String): ApiCallHandler {
        return communityRepository.fetchUser(id)
    }

    /**
     * Reposts getList, which prefers the POSTS list, so with isProfessional true the POSTS list is
     * written into PRO_FEED whenever both entries hold one.
     */
    fun update(isProfessional: Boolean) {
        (results[if (isProfessional) PRO_FEED else POSTS]?.value as PagedListItem?)?.typedList?.postValue(getList())
    }

    companion object {
        const val POSTS = "POSTS"
        const val PRO_FEED = "PRO_FEED"
        const val REVIEWS = "REVIEWS"
    }
}

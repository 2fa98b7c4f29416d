/*
 * Holds the group screen's data and turns each user action into a repository request, returned as
 * an ApiCallHandler for the activity to observe. Most actions build a CommunityActionResource on
 * CommunityRepositoryImpl, differing only by id and a final integer, while follow, unfollow,
 * profile and join go through the CommunityRepository interface. Posts are kept as a paged list
 * under the POSTS key of the inherited results map. The list property exposes the loaded posts so
 * single items can be found, replaced or removed in place, after which update reposts them to
 * observers.
 */
package com.valmedex.section.screens.community.groups.details

import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import javax.inject.Inject
import unnamed.ApiCallHandler
import unnamed.CommunityActionResource
import unnamed.CommunityRepository
import unnamed.CommunityRepositoryImpl
import unnamed.PagedSource
import unnamed.ListingFactory
import unnamed.PagedListItem

class GroupViewModel @Inject constructor(
	private val communityRepository: CommunityRepository,
	private val accountUtils: AccountUtils
) : BasePagedViewModel() {

	companion object {
		const val POSTS: String = "POSTS"
	}

	/**
	 * Reading this before it is assigned throws, so any code building from the group must run
	 * after assignment.
	 */
	lateinit var group: CommunityGroupsModel

	fun followUser(id: String, isPublic: Boolean): ApiCallHandler {
		return communityRepository.fetchUserCached(
			id, isPublic
		)
	}

	fun unfollowUser(id: String): ApiCallHandler {
		return communityRepository.fetchUser(id)
	}

	fun fetchProfile(): ApiCallHandler {
		return communityRepository.fetchCurrentUser()
	}

	fun joinGroup(groupId: String, isPublic: Boolean): ApiCallHandler {
		return communityRepository.fetchAccount(groupId, isPublic)
	}

	fun leaveGroup(groupId: String): ApiCallHandler {
		// The injected repository must be CommunityRepositoryImpl or this cast throws
		// ClassCastException; every method that casts has the same rule.
		val repository = communityRepository as CommunityRepositoryImpl
		return CommunityActionResource(repository, groupId, repository.executors, 7).apiCallHandler
	}

	fun fetchGroup(groupId: String): ApiCallHandler {
		val repository = communityRepository as CommunityRepositoryImpl
		return CommunityActionResource(repository, groupId, repository.executors, 5).apiCallHandler
	}

	fun turnOffOnComments(postId: String): ApiCallHandler {
		val repository = communityRepository as CommunityRepositoryImpl
		return CommunityActionResource(repository, postId, repository.executors, 2).apiCallHandler
	}

	fun deletePost(postId: String): ApiCallHandler {
		val repository = communityRepository as CommunityRepositoryImpl
		return CommunityActionResource(repository, postId, repository.executors, 4).apiCallHandler
	}

	/**
	 * Both branches build a resource on the same post id and differ only in the final integer.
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


	/**
	 * Returns the stored backing list once posts have loaded, so edits through it change the held
	 * data; otherwise it returns a new empty list, and edits to that are lost.
	 */
	@Suppress("UNCHECKED_CAST")
	val list: MutableList<CommunityPostModel>
		get() {
			return ((results[POSTS]?.value as PagedListItem?)?.typedList?.value as MutableList<CommunityPostModel>?) ?: mutableListOf()
		}

	override fun transform(any: List<Any>, key: String): List<Any> {
		// Every paged item must be a CommunityPostModel, or the cast throws. Each one is copied
		// with fromGroup = true.
		return any.map { (it as CommunityPostModel).copy(fromGroup = true) }
	}

	/*Override The Paging*/
	fun fetchFeed(groupId: String) {
		// Does nothing when results has no POSTS entry yet; otherwise posts a new listing built
		// from a paged source for this group.
		results[POSTS]?.let { data ->
			val repository = communityRepository as CommunityRepositoryImpl
			data.postValue(
				ListingFactory.create(PagedSource(30, repository, groupId, 1, repository.executors, 2))
			)
		}
	}

	fun retryFeed() {
		retry(POSTS)
	}

	/**
	 * The typed list is emptied before refresh so stale posts don't show while the feed reloads.
	 */
	fun refreshFeed() {
		(results[POSTS]?.value as PagedListItem?)?.typedList?.postValue(mutableListOf())

		refresh(POSTS)
	}

	/**
	 * Reposts the same list after an in-place edit so observers see the change.
	 */
	fun update() {
		(results[POSTS]?.value as PagedListItem?)?.typedList?.postValue(list)
	}

	/**
	 * index must lie within the loaded list; with nothing loaded the fallback list is empty and
	 * any index throws.
	 */
	fun removeObject(index: Int) {
		list.removeAt(index)
	}

	fun replaceObject(index: Int, post: CommunityPostModel) {
		list[index] = post.copy()
	}

	fun findIndexAndObject(postID: String, callBack: (index: Int, model: CommunityPostModel) -> Unit) {
		// Takes the first post with a matching id; the callback runs only on a match, so an id at
		// position 2 gives callBack(2, post) and a missing id calls nothing.
		val index = list.indexOfFirst { it.id == postID }

		if (index >= 0) {
			callBack(index, list[index])
		}
	}

	fun getGtmUserId(): String {
		// Returns the MD5 of the account's user id, not the raw id.
		return accountUtils.getUserId().toMd5()
	}
}

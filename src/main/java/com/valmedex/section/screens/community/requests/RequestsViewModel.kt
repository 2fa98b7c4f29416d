/*
 * Feeds the requests list for RequestsActivity under the REQUESTS key. Callers can find, replace
 * or remove profiles in the loaded list and then repost it with update, while accept and reject
 * pass straight to the community repository.
 */
package com.valmedex.section.screens.community.requests

import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.section.base.BasePagedViewModel
import unnamed.CommunityRepository
import unnamed.ListingFactory
import unnamed.PagedListItem

class RequestsViewModel(private val communityRepository: CommunityRepository) : BasePagedViewModel() {

    companion object {
        const val REQUESTS = "REQUESTS"
    }

    override fun transform(any: List<Any>, key: String): List<Any> {
        return any.map { item ->
            item as CommunityProfileModel
            item.copy(fromRequests = true)
        }
    }

    fun fetchRequests() {
        // Posts nothing when no result exists under REQUESTS.
        results[REQUESTS]?.postValue(
            ListingFactory.create(communityRepository.fetchCommunityUserRequests())
        )
    }

    val list: MutableList<CommunityProfileModel>
        get() = ((results[REQUESTS]?.value as PagedListItem?)
            ?.typedList?.value as MutableList<CommunityProfileModel>?)
            ?: ArrayList()

    fun findIndexAndObject(postID: String, callBack: (Int, CommunityProfileModel) -> Unit) {
        val index = list.indexOfFirst { it.id == postID }
        if (index >= 0) {
            callBack(index, list[index])
        }
    }

    fun replaceObject(index: Int, post: CommunityProfileModel) {
        list[index] = post.copy()
    }

    fun removeObject(index: Int) {
        list.removeAt(index)
    }

    /**
     * Reposts the same edited list so its observers see changes made by replaceObject or
     * removeObject.
     */
    fun update() {
        (results[REQUESTS]?.value as PagedListItem?)?.typedList
            ?.postValue(list)
    }

    fun acceptRequest(id: String) =
        communityRepository.acceptRequest(id)

    fun rejectRequest(id: String) =
        communityRepository.rejectRequest(id)
}

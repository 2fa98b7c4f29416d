/*
 * Holds one paged list of community groups under the GROUPS key, along with the search text used
 * when fetching it. fetchGroups reads query at call time, so query must be set before each fetch.
 * List edits change the held list in place, and updateGroups reposts it to observers.
 */
package com.valmedex.section.screens.community.profile.groups

import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.CommunityPagingSource
import unnamed.CommunityRepository
import unnamed.CommunityRepositoryImpl
import unnamed.ListingFactory
import unnamed.PagedListItem

class ProfileGroupsViewModel(
    private val communityRepository: CommunityRepository,
    private val accountUtils: AccountUtils
) : BasePagedViewModel() {

    var query: String? = null

    fun fetchGroups(id: String?) {
        // With an id, the listing is built for that user's groups and a null query is passed
        // through orEmpty. Without an id, the joined groups are fetched with query as it is.
        if (id != null) {
            results[GROUPS]?.let { data ->
                val repository = communityRepository as CommunityRepositoryImpl
                data.postValue(ListingFactory.create(CommunityPagingSource<CommunityGroupsModel>(30, repository, id, query.orEmpty(), 1, repository.executors, 1)))
            }
        } else {
            results[GROUPS]?.postValue(communityRepository.fetchJoinedGroups(query))
        }
    }

    fun findIndexAndGroup(postID: String, callBack: (index: Int, post: CommunityGroupsModel) -> Unit) {
        val index = getGroups().indexOfFirst { it.id == postID }
        if (index >= 0) {
            callBack.invoke(index, getGroups()[index])
        }
    }

    /**
     * When GROUPS holds no list, a new empty list is returned, so edits made to it are lost.
     */
    fun getGroups(): MutableList<CommunityGroupsModel> {
        return (results[GROUPS]?.value as PagedListItem?)?.typedList?.value as MutableList<CommunityGroupsModel>?
            ?: mutableListOf()
    }

    fun getGtmUserId(): String {
        return accountUtils.userId.toMd5()
    }

    fun joinGroup(groupId: String, isPublic: Boolean): ApiCallHandler {
        return communityRepository.fetchAccount(groupId, isPublic)
    }

    /**
     * Neither this nor replaceGroup notifies observers, so call updateGroups afterwards; an
     * out-of-range index throws IndexOutOfBoundsException.
     */
    fun removeGroup(index: Int) {
        getGroups().removeAt(index)
    }

    fun replaceGroup(index: Int, group: CommunityGroupsModel) {
        getGroups()[index] = group.copy()
    }

    fun updateGroups() {
        (results[GROUPS]?.value as PagedListItem?)?.typedList?.postValue(getGroups())
    }

    companion object {
        const val GROUPS = "GROUPS"
    }
}

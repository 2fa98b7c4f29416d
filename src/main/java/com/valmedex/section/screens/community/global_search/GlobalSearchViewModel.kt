/*
 * Holds the query and per-tab result counts of the global search, and posts a fresh paged listing
 * into results for people, professionals or groups when asked. Tab screens locate a loaded item by
 * id with the find methods and change it in place through the remove and replace methods. They
 * then call updateGroups or updateProfiles, which post the same list again so observers redraw it.
 */
package com.valmedex.section.screens.community.global_search

import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.CommunityRepository
import unnamed.CommunityRepositoryImpl
import unnamed.GroupType
import unnamed.PagedListItem
import unnamed.ListingFactory
import unnamed.CommunityPagingSource
import unnamed.ProfileType

class GlobalSearchViewModel(
    private val communityRepository: CommunityRepository,
    private val accountUtils: AccountUtils
) : BasePagedViewModel() {

    var query = String()

    var peopleSearchResultCount = 0
    var groupsSearchResultCount = 0
    var professionalsSearchResultCount = 0

    val groups: MutableList<CommunityGroupsModel>
        get(){
            // Every cast is nullable, so if no listing or list is loaded this returns a new empty
            // list that is stored nowhere; edits to it are lost, and removeAt or set on it throws
            // IndexOutOfBoundsException.
            return ((results["GROUPS"]?.value as PagedListItem?)?.typedList?.value as MutableList<CommunityGroupsModel>?) ?: mutableListOf()
        }

    fun getProfiles(type: GroupType): MutableList<CommunityProfileModel> {
        return ((results[type.name]?.value as PagedListItem?)?.typedList?.value as MutableList<CommunityProfileModel>?) ?: mutableListOf()
    }

    fun removeGroup(index: Int){ groups.removeAt(index) }

    fun removeProfile(index: Int, type: GroupType){ getProfiles(type).removeAt(index) }

    fun replaceGroup(index: Int, group: CommunityGroupsModel) {
        // Stores a copy, so the list holds its own instance and not the caller's object.
        groups[index] = group.copy()
    }

    fun replaceProfile(index: Int, type: GroupType, post: CommunityProfileModel) {
        getProfiles(type)[index] = post.copy()
    }
    /**
     * Re-posts the list that was edited in place, so observers see removals and replacements made
     * since the last post.
     */
    fun updateGroups(){ (results["GROUPS"]?.value as PagedListItem?)?.typedList?.postValue(groups) }

    fun updateProfiles(type: GroupType){ (results[type.name]?.value as PagedListItem?)?.typedList?.postValue(getProfiles(type)) }

    fun joinGroup(groupId: String, isPublic: Boolean): ApiCallHandler {
        return communityRepository.fetchAccount(groupId, isPublic)
    }

    fun followUser(id: String, isPublic: Boolean): ApiCallHandler {
        return communityRepository.fetchUserCached(id, isPublic)
    }

    fun findIndexAndGroup(postID: String, callBack: (position: Int, value: CommunityGroupsModel) -> Unit) {
        // Only the first item with a matching id is passed on; when none matches, indexOfFirst
        // gives -1 and the callback is not called.
        groups.indexOfFirst { it.id == postID }.let{
            if (it >= 0) {
                callBack.invoke(it, groups[it])
            }
        }
    }

    fun findIndexAndProfile(postID: String, type: GroupType, callBack: (position: Int, value: CommunityProfileModel) -> Unit) {
        getProfiles(type).indexOfFirst { it.id == postID }.let{
            if (it >= 0) {
                callBack.invoke(it, getProfiles(type)[it])
            }
        }
    }

    fun getGtmUserId(): String? { return accountUtils.userId.toMd5() }

    fun fetchSearch(pageType: GroupType) {
        when(pageType) {
            GroupType.PEOPLE, GroupType.PROFESSIONALS -> results[pageType.name]?.let { data ->
                val repository = communityRepository as CommunityRepositoryImpl
                // PROFESSIONALS requests the professional profile type and PEOPLE the customer
                // type; an empty query is sent as null.
                data.postValue(ListingFactory.create(CommunityPagingSource<CommunityProfileModel>(30, repository,
                    if (pageType == GroupType.PROFESSIONALS) ProfileType.PROFESSIONAL.value else ProfileType.CUSTOMER.value,
                    query.ifEmpty { null }, 1, repository.executors, 0)))
            }
            // For every handled type, nothing is posted when results has no entry for that key;
            // types not listed are ignored.
            GroupType.GROUPS -> results[pageType.name]?.postValue(communityRepository.searchGroups(query.ifEmpty { null }))
            else -> {}
        }
    }

    fun refresh(pageType: GroupType) { super.refresh(pageType.name) }

    fun retry(pageType: GroupType) { super.retry(pageType.name) }
}

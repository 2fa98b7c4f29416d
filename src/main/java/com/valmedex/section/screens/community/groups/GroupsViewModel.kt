/*
 * Keeps one paged result per GroupType in the base class's results map, keyed by the enum's name,
 * and lets the screen search, edit and repost those lists. The activity sets query before calling
 * fetchGroups, which passes it to the repository. getGroups returns the stored list itself, so
 * replaceGroup and removeGroup change it in place, and updateGroups reposts it so observers see
 * the change. When a type has no stored result yet, getGroups returns a new empty list and any
 * edits to it are not kept.
 */
package com.valmedex.section.screens.community.groups

import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.CommunityRepository
import unnamed.GroupType
import unnamed.PagedListItem

class GroupsViewModel(
    private val communityRepository: CommunityRepository, private val accountUtils: AccountUtils
) : BasePagedViewModel() {
    var query: String? = null

    val gtmUserId: String
        get() = accountUtils.getUserId().toMd5()

    fun findIndexAndGroup(
        postID: String, type: GroupType, callBack: (Int, CommunityGroupsModel) -> Unit
    ) {
        // If no group has this id, index stays -1 and the callback is not called. If several
        // groups match, the first match is used.
        var index = -1
        getGroups(type).forEach { groups ->
            if (groups.id == postID) index =
                    getGroups(type).indexOfFirst { it.id == postID }
        }
        if (index >= 0) callBack(index, getGroups(type)[index])
    }

    fun replaceGroup(index: Int, type: GroupType, group: CommunityGroupsModel) {
        // An index outside the list throws. Storing a copy means later changes to the passed-in
        // model do not reach the list.
        getGroups(type)[index] = group.copy()
    }

    fun removeGroup(index: Int, type: GroupType) {
        getGroups(type).removeAt(index)
    }

    fun updateGroups(type: GroupType) {
        (results[type.name]
            ?.value as PagedListItem?)
            ?.typedList
            ?.postValue(getGroups(type))
    }

    fun joinGroup(groupId: String, isPublic: Boolean): ApiCallHandler {
        return communityRepository.fetchAccount(groupId, isPublic)
    }

    /**
     * MY_GROUPS loads the joined groups, and every other type runs a group search. Nothing is
     * posted if results has no entry for the type.
     */
    fun fetchGroups(type: GroupType) {
        if (type == GroupType.MY_GROUPS) {
            results[type.name]?.postValue(communityRepository.fetchJoinedGroups(query))
        } else {
            results[type.name]?.postValue(communityRepository.searchGroups(query))
        }
    }

    fun getGroups(type: GroupType): MutableList<CommunityGroupsModel> {
        return ((results[type.name]
            ?.value as PagedListItem?)
            ?.typedList
            ?.value as MutableList<CommunityGroupsModel>?
            ?: arrayListOf())
    }
}

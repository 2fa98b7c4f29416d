/*
 * Builds a paged people listing for each profile type and exposes the loaded profiles for in-place
 * edits. fetchPeople records the page type and posts a new listing into results under the profile
 * type's name. transform later tags each loaded profile using that page type. getList,
 * findIndexAndObject, removeObject and replaceObject work on the list currently loaded for a type,
 * and update re-posts that list so observers see the edits.
 */
package com.valmedex.section.screens.community.people

import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.AccountRepository
import unnamed.CommunityProfilePager
import unnamed.CommunityRepository
import unnamed.GroupType
import unnamed.ListingFactory
import unnamed.PagedListItem
import unnamed.PagedListFetcher
import unnamed.ProfileType

class PeopleViewModel(
    private val communityRepository: CommunityRepository,
    private val accountUtils: AccountUtils
) : BasePagedViewModel() {
    /**
     * Every item must be a CommunityProfileModel. fromFollowers is true only on the FOLLOWERS page.
     * This reads pageType, so fetchPeople must run first.
     */
    override fun transform(any: List<Any>, key: String): List<Any> =
        any.map { result ->
            (result as CommunityProfileModel).copy(fromFollowers = pageType == GroupType.FOLLOWERS)
        }

    lateinit var pageType: GroupType

    /**
     * The query is read only while fetchPeople builds a fetcher, so it must be set before that
     * call to take effect.
     */
    var query: String? = null

    /**
     * Without an id the listing comes from PagedListFetcher, and with an id it comes from
     * CommunityProfilePager. MEMBERS without an id posts nothing. If results has no entry for
     * type.name, nothing is posted either.
     */
    fun fetchPeople(pageType: GroupType, type: ProfileType, id: String?) {
        this@PeopleViewModel.pageType = pageType

        when (id) {
            null -> when (pageType) {
                GroupType.FOLLOWERS -> {
                    // Followers and following without an id differ only in the last argument, 0
                    // and 1.
                    results[type.name]
                        ?.postValue(
                            (communityRepository as AccountRepository).let { repository ->
                                PagedListFetcher(30, repository, query, type, 1, repository.executors, 0)
                            }
                                .let(ListingFactory::create)
                        )
                }
                GroupType.FOLLOWING -> {
                    results[type.name]
                        ?.postValue(
                            (communityRepository as AccountRepository).let { repository ->
                                PagedListFetcher(30, repository, query, type, 1, repository.executors, 1)
                            }
                                .let(ListingFactory::create)
                        )
                }
                else -> {
                }
            }
            else -> when (pageType) {
                // With an id, followers pass 1 and following pass 2 as the last argument.
                GroupType.FOLLOWERS -> {
                    results[type.name]
                        ?.postValue(
                            (communityRepository as AccountRepository).let { repository ->
                                CommunityProfilePager(30, repository, id, query, type, 1, repository.executors, 1)
                            }
                                .let(ListingFactory::create)
                        )
                }
                GroupType.FOLLOWING -> {
                    results[type.name]
                        ?.postValue(
                            (communityRepository as AccountRepository).let { repository ->
                                CommunityProfilePager(30, repository, id, query, type, 1, repository.executors, 2)
                            }
                                .let(ListingFactory::create)
                        )
                }
                // MEMBERS uses a different constructor: the type comes before the query and there
                // is no trailing number.
                GroupType.MEMBERS -> {
                    results[type.name]
                        ?.postValue(
                            (communityRepository as AccountRepository).let { repository ->
                                CommunityProfilePager(30, repository, id, type, query, 1, repository.executors)
                            }
                                .let(ListingFactory::create)
                        )
                }
                else -> {
                }
            }
        }
    }

    fun findIndexAndObject(
        postID: String,
        type: ProfileType,
        callBack: (Int, CommunityProfileModel) -> Unit
    ) {
        // Only the first profile with a matching id counts. When none matches, indexOfFirst gives
        // -1 and the callback is not called.
        val index = getList(type).indexOfFirst { list ->
            list.id == postID
        }
        if (index >= 0)
            callBack(index, getList(type)[index])
    }

    fun followUser(id: String, isPublic: Boolean) =
        (communityRepository as AccountRepository).fetchUserCached(id, isPublic)

    fun getGtmUserId(): String =
        accountUtils.getUserId().toMd5()

    /**
     * Returns the live loaded list. When nothing is loaded it returns a new empty list, so edits
     * made to it are lost and any index access throws.
     */
    fun getList(type: ProfileType): MutableList<CommunityProfileModel> =
        (results[type.name]?.value as PagedListItem?)?.typedList?.value as MutableList<CommunityProfileModel>?
            ?: mutableListOf<CommunityProfileModel>()

    fun removeObject(index: Int, type: ProfileType) {
        getList(type).removeAt(index)
    }

    fun replaceObject(index: Int, type: ProfileType, post: CommunityProfileModel) {
        // A copy is stored, so later changes to post do not reach the list.
        getList(type)[index] = post.copy()
    }

    /**
     * Re-posts the same list object so observers are told about edits that removeObject and
     * replaceObject made in place.
     */
    fun update(type: ProfileType) {
        (results[type.name]?.value as PagedListItem?)?.typedList?.postValue(getList(type))
    }
}

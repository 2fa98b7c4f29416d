package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.authentication.AccountUtils

/**
 * Loads one page for PagedSource and PagedDataSource2. variant picks the list: 0 groups found by
 * name, 1 a post's comments, 2 a group's posts, 3 the user's groups, 4 a profile's posts, 5 the
 * user's notifications (filtered by type when [query] is set), 6 the feed, 7 the user's own posts,
 * 8 the follow requests; 9 and 10 the user's followers and followings, 11 and 12 a profile's
 * followers and followings, 13 a group's members, each filtered by name and profile type; 14
 * profiles found by [query], of the entity type given as [id], 15 a profile's groups.
 */
class PagedRequest private constructor(
    private val apiProvider: RefreshTokenRequester,
    private val onUnauthorizedNavigate: () -> Unit,
    private val query: String?,
    private val pageSize: Int,
    private val page: Int,
    utils: AccountUtils,
    private val variant: Int,
    private val id: String? = null,
    private val profileType: ProfileType? = null
) : AccountApiTask(utils) {

    constructor(repository: AccountRepository, query: String?, pageSize: Int, page: Int, utils: AccountUtils, variant: Int) :
        this(repository.apiProvider, { repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils) },
            query, pageSize, page, utils, variant)

    constructor(repository: UserRepositoryImpl, pageSize: Int, page: Int, query: String?, utils: AccountUtils) :
        this(repository.apiProvider, { repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils) },
            query, pageSize, page, utils, 5)

    constructor(repository: AccountRepository, id: String?, query: String?, profileType: ProfileType?, pageSize: Int, page: Int, utils: AccountUtils, variant: Int) :
        this(repository.apiProvider, { repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils) },
            query, pageSize, page, utils, variant, id, profileType)

    override fun fetchPage(): ApiResponse<*> {
        val service = apiProvider.service
        return when (variant) {
            0 -> service.searchCommunityGroups(query.orEmpty(), page, pageSize, "group")
            1 -> service.getPostComments(query.orEmpty(), page, pageSize)
            2 -> service.getGroupPosts(query.orEmpty(), page, pageSize)
            3 -> service.getMyGroups(query.orEmpty(), page, pageSize)
            4 -> service.getProfilePosts(query.orEmpty(), page, pageSize)
            5 -> service.getNotifications(query.orEmpty(), page, pageSize)
            6 -> service.getCommunityFeed(page, pageSize)
            7 -> service.getMyPosts(page, pageSize)
            8 -> service.fetchFollowRequests(page, pageSize)
            9 -> service.getMyFollowers(page, pageSize, query.orEmpty(), profileType?.value.orEmpty())
            10 -> service.getMyFollowing(page, pageSize, query.orEmpty(), profileType?.value.orEmpty())
            11 -> service.getFollowers(id.orEmpty(), page, pageSize, query.orEmpty(), profileType?.value.orEmpty())
            12 -> service.getFollowing(id.orEmpty(), page, pageSize, query.orEmpty(), profileType?.value.orEmpty())
            13 -> service.getGroupMembers(id.orEmpty(), profileType?.value.orEmpty(), query.orEmpty(), page, pageSize)
            14 -> service.searchCommunityProfiles(query.orEmpty(), id.orEmpty(), page, pageSize)
            else -> service.getProfileGroups(id.orEmpty(), query.orEmpty(), page, pageSize)
        }
    }

    override fun refreshToken(): ApiResponse<*> = apiProvider.refreshTokenBlocking(accountUtils.refreshToken)

    override fun onUnauthorized() {
        onUnauthorizedNavigate()
    }

    override fun onTokenRefreshed(data: Any?) {
        (data as TokenModel?)?.let { accountUtils.refreshAccount(it) }
    }
}

/*
 * Declares the community calls the view models make. These cover account and user fetches,
 * accepting or rejecting requests, posting to the feed or a group, paged group and post lists, and
 * reports. Single calls return an ApiCallHandler, and paged ones return a PagedListItem or a
 * PagedDataSource2.
 */
package unnamed

import com.valmedex.section.widgets.community.share.ShareableModel
import com.valmedex.support.helper.authentication.AccountUtils
import java.io.File

/**
 * The community part of the API, implemented by CommunityRepositoryImpl.
 */
interface CommunityRepository {

    val accountUtils: AccountUtils

    fun fetchAccount(id: String, refresh: Boolean): ApiCallHandler

    fun fetchUserCached(id: String, refresh: Boolean): ApiCallHandler

    fun fetchUser(id: String): ApiCallHandler

    fun fetchCurrentUser(): ApiCallHandler

    fun fetchCommunityUserRequests(): PagedDataSource2

    fun acceptRequest(id: String): ApiCallHandler

    fun rejectRequest(id: String): ApiCallHandler

    /**
     * repostId and share may be null for a plain post, and images and videos are optional file
     * lists.
     */
    fun createPost(text: String, repostId: String?, share: ShareableModel?, images: List<File>?, videos: List<File>?): ApiCallHandler

    /**
     * Unlike createPost, it takes a group id and no shareable model.
     */
    fun createGroupPost(groupId: String, text: String, repostId: String?, images: List<File>?, videos: List<File>?): ApiCallHandler

    fun fetchJoinedGroups(query: String?): PagedListItem

    fun fetchPosts(id: String): PagedListItem

    fun searchGroups(query: String?): PagedListItem

    fun reportPost(postId: String, reason: String): ApiCallHandler

    /**
     * A comment is reported with both its post id and its own id.
     */
    fun reportComment(postId: String, commentId: String, reason: String): ApiCallHandler

    fun reportProfile(profileId: String, reason: String): ApiCallHandler
}

/*
 * Turns each community and account operation into a freshly built resource object. Every method
 * passes this repository, the shared executors and an integer selector, then returns the
 * resource's apiCallHandler, a paging source, or a listing made by ListingFactory.create. The
 * three report methods instead give CommunityReportResource a lambda that calls the matching
 * endpoint on apiProvider.service with the reason wrapped in a TextBody.
 */
package unnamed

import android.app.Application
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.network.models.request.TextBody
import com.valmedex.section.widgets.community.share.ShareableModel
import com.valmedex.support.helper.manager.CallManager
import java.io.File

class AccountRepository(
    val apiProvider: RefreshTokenRequester,
    val application: Application,
    val executors: AppExecutors,
    override val accountUtils: AccountUtils,
    val callManager: CallManager
) : CommunityRepository {

    /**
     * fetchAccount and fetchUserCached build the same TokenRefreshResource and differ only in the
     * selector, 0 versus 1.
     */
    override fun fetchAccount(id: String, refresh: Boolean) =
        TokenRefreshResource(this, id, refresh, executors, 0).apiCallHandler

    override fun fetchUserCached(id: String, refresh: Boolean) =
        TokenRefreshResource(this, id, refresh, executors, 1).apiCallHandler

    /**
     * fetchUser, acceptRequest and rejectRequest share CommunityActionResource; only the id and
     * the selector (3, 0, 8) change between them.
     */
    override fun fetchUser(id: String) = CommunityActionResource(this, id, executors, 3).apiCallHandler

    override fun fetchCurrentUser() = CurrentUserResource(this, executors, 0).apiCallHandler

    /**
     * Returns the PagedDataSource2 itself, not wrapped by ListingFactory.create like the group and
     * post listings below.
     */
    override fun fetchCommunityUserRequests() = PagedDataSource2(30, this, 1, executors, 2)

    override fun acceptRequest(id: String) = CommunityActionResource(this, id, executors, 0).apiCallHandler

    override fun rejectRequest(id: String) = CommunityActionResource(this, id, executors, 8).apiCallHandler

    override fun createPost(text: String, repostId: String?, share: ShareableModel?, images: List<File>?, videos: List<File>?) =
        CommunityPostRequest(this, text, repostId, share, images, videos, executors, 1).apiCallHandler

    /**
     * Uses a different CommunityPostRequest constructor from createPost: groupId comes first and
     * no ShareableModel is passed.
     */
    override fun createGroupPost(groupId: String, text: String, repostId: String?, images: List<File>?, videos: List<File>?) =
        CommunityPostRequest(this, groupId, text, repostId, images, videos, executors, 0).apiCallHandler

    // PagedSource variants: 3 the user's groups, 0 all groups, 4 a profile's posts.
    override fun fetchJoinedGroups(query: String?) = ListingFactory.create(PagedSource(30, this, query, 1, executors, 3))

    override fun searchGroups(query: String?) = ListingFactory.create(PagedSource(30, this, query, 1, executors, 0))

    override fun fetchPosts(id: String) = ListingFactory.create(PagedSource(30, this, id, 1, executors, 4))

    /**
     * The service call runs only when CommunityReportResource invokes the lambda, which captures
     * postId and reason.
     */
    override fun reportPost(postId: String, reason: String) =
        CommunityReportResource(this, executors) { apiProvider.service.reportPost(postId, TextBody(reason)) }.apiCallHandler

    override fun reportComment(postId: String, commentId: String, reason: String) =
        CommunityReportResource(this, executors) { apiProvider.service.reportComment(postId, commentId, TextBody(reason)) }.apiCallHandler

    override fun reportProfile(profileId: String, reason: String) =
        CommunityReportResource(this, executors) { apiProvider.service.reportProfile(profileId, TextBody(reason)) }.apiCallHandler

}

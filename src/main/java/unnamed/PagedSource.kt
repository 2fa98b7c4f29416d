/*
 * Implements the PagedDataSource hooks for several list types at once, each hook branching on
 * variant to pick the model class. Variants 0 and 3 hold community groups, 2 and 4 community
 * posts, 1 comments, and any other value notifications. Pages come from a PagedRequest built with
 * the owner's accountUtils, and responses are read as DataModel lists whose meta carries the last
 * page.
 */
package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.community.CommunityCommentModel
import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.network.models.response.notifications.NotificationModel
import com.valmedex.support.helper.AppExecutors

/**
 * One source serves several lists chosen by variant. Variants 0 to 4 need an AccountRepository as
 * owner and any other value a UserRepositoryImpl; a mismatch fails with ClassCastException.
 */
class PagedSource(pageSize: Int, val owner: Any, val query: String?, val firstPage: Int,
        executors: AppExecutors, val variant: Int) : PagedDataSource(pageSize, executors) {

    override fun getStartPage(): Int = firstPage

    /**
     * Items match on id alone, so two versions of the same record with changed fields still count
     * as the same item.
     */
    override fun areItemsTheSame(first: Any, second: Any) = when (variant) {
        0 -> (first as CommunityGroupsModel).id == (second as CommunityGroupsModel).id
        1 -> (first as CommunityCommentModel).id == (second as CommunityCommentModel).id
        2 -> (first as CommunityPostModel).id == (second as CommunityPostModel).id
        3 -> (first as CommunityGroupsModel).id == (second as CommunityGroupsModel).id
        4 -> (first as CommunityPostModel).id == (second as CommunityPostModel).id
        else -> (first as NotificationModel).id == (second as NotificationModel).id
    }

    /**
     * Only the DataModel class is checked at run time, not the list's element type; meta may be
     * null.
     */
    override fun extractMeta(response: Any): MetaModel?{

        return when (variant) {
            0 -> (response as DataModel<List<CommunityGroupsModel>>).meta
            1 -> (response as DataModel<List<CommunityCommentModel>>).meta
            2 -> (response as DataModel<List<CommunityPostModel>>).meta
            3 -> (response as DataModel<List<CommunityGroupsModel>>).meta
            4 -> (response as DataModel<List<CommunityPostModel>>).meta
            else -> (response as DataModel<List<NotificationModel>>).meta
        }
    }

    /**
     * A null response and a DataModel with null data both give an empty list rather than an error.
     */
    override fun extractItems(response: Any?): List<*> = when (variant) {
        0 -> (response as DataModel<List<CommunityGroupsModel>>?)?.data ?: emptyList()
        1 -> (response as DataModel<List<CommunityCommentModel>>?)?.data ?: emptyList()
        2 -> (response as DataModel<List<CommunityPostModel>>?)?.data ?: emptyList()
        3 -> (response as DataModel<List<CommunityGroupsModel>>?)?.data ?: emptyList()
        4 -> (response as DataModel<List<CommunityPostModel>>?)?.data ?: emptyList()
        else -> (response as DataModel<List<NotificationModel>>?)?.data ?: emptyList()
    }

    /**
     * Variants 0 to 4 pass their own number on to PagedRequest, while the notification path uses
     * another constructor that takes query after page. Each call executes the request and returns
     * its CallResult.
     */
    override fun createLoader(page: Int, pageSize: Int): CallResult<*> =
         when (variant) {
            0 -> (owner as AccountRepository).let { PagedRequest(it, query, pageSize, page, it.accountUtils, 0).execute() }
            1 -> (owner as AccountRepository).let { PagedRequest(it, query, pageSize, page, it.accountUtils, 1).execute() }
            2 -> (owner as AccountRepository).let { PagedRequest(it, query, pageSize, page, it.accountUtils, 2).execute() }
            3 -> (owner as AccountRepository).let { PagedRequest(it, query, pageSize, page, it.accountUtils, 3).execute() }
            4 -> (owner as AccountRepository).let { PagedRequest(it, query, pageSize, page, it.accountUtils, 4).execute() }
            else -> (owner as UserRepositoryImpl).let { PagedRequest(it, pageSize, page, query, it.accountUtils).execute() }
        }

    // A page past the last known page is not requested
    override fun validatePage(page: Int, response: Any): Int? = when (variant) {
        // Missing meta or lastPage counts as 0. With lastPage 5, page 5 returns 5 and page 6
        // returns null; with no meta, any page above 0 returns null.
        0 -> ((response as DataModel<List<CommunityGroupsModel>>).meta?.lastPage ?: 0).let {
            if (page  > it) null else page
        }
        1 -> ((response as DataModel<List<CommunityCommentModel>>).meta?.lastPage ?: 0).let {
            if (page  > it) null else page
        }
        2 -> ((response as DataModel<List<CommunityPostModel>>).meta?.lastPage ?: 0).let {
            if (page  > it) null else page
        }
        3 -> ((response as DataModel<List<CommunityGroupsModel>>).meta?.lastPage ?: 0).let {
            if (page  > it) null else page
        }
        4 -> ((response as DataModel<List<CommunityPostModel>>).meta?.lastPage ?: 0).let {
            if (page  > it) null else page
        }
        else -> ((response as DataModel<List<NotificationModel>>).meta?.lastPage ?: 0).let {
            if (page  > it) null else page
        }
    }

}

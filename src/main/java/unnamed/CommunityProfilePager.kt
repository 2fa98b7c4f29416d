/*
 * Loads community profile lists page by page through PagedRequest, starting at the given page and
 * stopping once a page passes the response's last page. The index chooses the request code sent
 * with each load. The secondary constructor takes profileType before query and always uses index
 * 0.
 */
package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.support.helper.AppExecutors

class CommunityProfilePager(
    pageSize: Int,
    private val repository: AccountRepository,
    private val id: String,
    private val query: String?,
    private val profileType: ProfileType,
    private val startPage: Int,
    executors: AppExecutors,
    val index: Int)  : PagedDataSource(pageSize, executors) {

    /**
     * A group's members, of one profile type.
     */
    constructor(pageSize: Int, repository: AccountRepository, id: String, profileType: ProfileType, query: String?,
        startPage: Int, executors: AppExecutors) : this(pageSize, repository, id, query, profileType, startPage, executors, 0)

    override fun getStartPage(): Int = startPage

    /**
     * A page past lastPage gives null, ending paging. With lastPage 3, page 3 loads and page 4
     * stops. With no meta or no lastPage the limit is 0, so any page above 0 stops.
     */
    override fun validatePage(page: Int, data: Any): Int? = if (page > ((data as DataModel<*>).meta?.lastPage ?: 0)) null else page

    /**
     * Index 1 loads the profile's followers, 2 its followings, and 0 a group's members.
     */
    override fun createLoader(page: Int, every: Int): CallResult<*> = PagedRequest(
        repository, id, query, profileType, every, page, repository.accountUtils,
        when (index) { 1 -> 11; 2 -> 12; else -> 13 }
    ).execute()

    /**
     * Items are matched by id alone, so a changed profile with the same id counts as the same
     * item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as CommunityProfileModel).id == (newItem as CommunityProfileModel).id

    /**
     * A null response or null data list yields an empty list.
     */
    override fun extractItems(data: Any?): List<Any?> = (data as DataModel<*>?)?.data as List<Any?>? ?: listOf()

    override fun extractMeta(data: Any): Any? = (data as DataModel<*>).meta
}

package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.support.helper.AppExecutors

// Type 0 pages community profiles found by the query; any other type pages a profile's groups.
class CommunityPagingSource<T : Any>(
    pageSize: Int,
    private val repository: AccountRepository,
    private val id: String?,
    private val query: String?,
    private val startPage: Int,
    executors: AppExecutors,
    private val type: Int,
) : PagedDataSource(pageSize, executors) {


    /**
     * With type 0, [id] is the entity type searched for; with any other type it is the profile
     * whose groups are listed.
     */
    override fun createLoader(page: Int, every: Int): CallResult<*> =
        PagedRequest(repository, id, query, null, every, page, repository.accountUtils, if (type == 0) 14 else 15).execute()

    // A null response or null data gives an empty list, so paging ends without an error.
    override fun extractItems(data: Any?): List<Any?> = (data as DataModel<*>?)?.data as List<Any?>? ?: emptyList()

    // This cast is non-null, so a null response throws here, although extractItems accepts one.
    override fun extractMeta(data: Any): MetaModel? = (data as DataModel<*>).meta

    override fun getStartPage(): Int {
        return startPage
    }

    // Returns null once the page is past the last page reported in the response meta. A missing
    // meta or lastPage counts as 0; with lastPage 3, page 3 is returned and page 4 gives null.
    override fun validatePage(page: Int, data: Any): Int? {
        val lastPage = (data as DataModel<*>).meta?.lastPage ?: 0
        return if (page > lastPage) null else page
    }

    /**
     * Identity is by id only. Items must be profiles for type 0 and groups otherwise, or the cast
     * throws.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            0 -> (oldItem as CommunityProfileModel).id == (newItem as CommunityProfileModel).id
            else -> (oldItem as CommunityGroupsModel).id == (newItem as CommunityGroupsModel).id
        }
    }

}

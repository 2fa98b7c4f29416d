package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.support.helper.AppExecutors

// Type 0 pages community profiles; any other type pages community groups.
class CommunityPagingSource<T : Any>(
    private val startPage: Int,
    private val repository: AccountRepository,
    private val query: String,
    private val default: Any,
    private val pageSize: Int,
    executors: AppExecutors,
    private val type: Int,
) : PagedDataSource<T>(startPage, executors) {


    /**
     * The cast on default depends on type: with type 0 it must be a CommunityProfileFilter, and
     * with any other type it must be a String. A mismatch throws ClassCastException before any
     * request is made. The last argument to the fetcher follows the same split, 0 or 1.
     */
    override fun fetchPage(page: Int, size: Int): CallResult<*> {
        return when (type) {
            0 -> {
                CommunityPageFetcher(
                    repository,
                    query,
                    default as CommunityProfileFilter,
                    page,
                    size,
                    repository.accountUtils,
                    0
                ).fetch()
            }

            else -> {
                CommunityPageFetcher(
                    repository,
                    query,
                    default as String,
                    page,
                    size,
                    repository.accountUtils,
                    1
                ).fetch()
            }
        }
    }

    override fun getItems(response: Any?): List<*> {
        return when (type) {
            // A null response or null data gives an empty list, so paging ends without an error.
            0 -> (response as DataModel<*>?)?.data as List<*>? ?: emptyList<T>()
            else -> (response as DataModel<*>?)?.data as List<*>? ?: emptyList<T>()
        }
    }

    override fun getMeta(response: Any?): MetaModel? {
        return when (type) {
            // This cast is non-null, so a null response throws here, although getItems accepts
            // one.
            0 -> (response as DataModel<*>).meta
            else -> (response as DataModel<*>).meta
        }
    }

    override fun getStartPage(): Int {
        return startPage
    }

    override fun getPageSize(): Int {
        return pageSize
    }

    // Returns null once the page is past the last page reported in the response meta.
    override fun validatePage(page: Int, response: Any): Int? {
        return when (type) {
            0 -> {
                // A missing meta or lastPage counts as 0, so every page above 0 is rejected. For
                // example, with lastPage 3, page 3 is returned and page 4 gives null.
                val lastPage = (response as DataModel<*>).meta?.lastPage ?: 0
                if (page > lastPage) null else page
            }

            else -> {
                val lastPage = (response as DataModel<*>).meta?.lastPage ?: 0
                if (page > lastPage) null else page
            }
        }
    }

    /**
     * Identity is by id only. Items must be profiles for type 0 and groups otherwise, or the cast
     * throws.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return when (type) {
            0 -> {
                val oldProfile = oldItem as CommunityProfileModel
                val newProfile = newItem as CommunityProfileModel
                oldProfile.id == newProfile.id
            }

            else -> {
                val oldGroup = oldItem as CommunityGroupsModel
                val newGroup = newItem as CommunityGroupsModel
                oldGroup.id == newGroup.id
            }
        }
    }

}

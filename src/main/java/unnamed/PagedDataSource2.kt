package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.support.helper.AppExecutors

/**
 * type 0 and 1 page CommunityPostModel items, any other value CommunityProfileModel items; every
 * type reads a DataModel response and shares startPage and pageSize.
 */
class PagedDataSource2(
    val pageSize: Int,
    val repository: AccountRepository,
    val startPage: Int,
    executors: AppExecutors,
    val type: Int
) :
    PagedDataSource(pageSize, executors) {
    /**
     * Every type above 1 reaches PageFetcher as 2.
     */
    override fun createCall(page: Int, pageSize: Int): CallResult {
        return when (type) {
            0 -> {
                PageFetcher(
                    repository,
                    page,
                    pageSize,
                    repository.accountUtils,
                    0
                ).asResult()
            }

            1 -> {
                PageFetcher(
                    repository,
                    page,
                    pageSize,
                    repository.accountUtils,
                    1
                ).asResult()
            }

            else -> {
                PageFetcher(
                    repository,
                    page,
                    pageSize,
                    repository.accountUtils,
                    2
                ).asResult()
            }
        }
    }

    /**
     * Items match by id; if the list holds the other model type for this type, the cast throws.
     */
    override fun areItemsTheSame(oldObject: Any, newObject: Any): Boolean {
        return when (type) {
            0 -> {
                (oldObject as CommunityPostModel).id == (newObject as CommunityPostModel).id
            }

            1 -> {
                (oldObject as CommunityPostModel).id == (newObject as CommunityPostModel).id
            }

            else -> {
                (oldObject as CommunityProfileModel).id == (newObject as CommunityProfileModel).id
            }
        }
    }

    override fun getMeta(response: Any): MetaModel? {
        return when (type) {
            0 -> (response as DataModel<*>).meta
            1 -> (response as DataModel<*>).meta
            else -> (response as DataModel<*>).meta
        }
    }

    override fun getItems(response: Any?): List<Any?> {
        return when (type) {
            // A null response or null data gives an empty page instead of an error.
            0 -> (response as DataModel<*>?)?.data as List<Any?>? ?: emptyList()
            1 -> (response as DataModel<*>?)?.data as List<Any?>? ?: emptyList()
            else -> (response as DataModel<*>?)?.data as List<Any?>? ?: emptyList()
        }
    }

    override fun initialPage(): Int {
        return when (type) {
            0 -> startPage
            1 -> startPage
            else -> startPage
        }
    }

    override fun pageLimit(): Int {
        return when (type) {
            0 -> pageSize
            1 -> pageSize
            else -> pageSize
        }
    }

    /**
     * Returns page itself while it does not exceed meta.lastPage. Missing meta counts as lastPage
     * 0. Example: with lastPage 3, page 3 gives 3 and page 4 gives null.
     */
    override fun getNextPage(page: Int, response: Any): Int? {
        return when (type) {
            0 -> {
                val meta: MetaModel? = (response as DataModel<*>).meta
                val lastPage: Int = meta?.lastPage ?: 0
                if (page <= lastPage) page else null
            }

            1 -> {
                val meta: MetaModel? = (response as DataModel<*>).meta
                val lastPage: Int = meta?.lastPage ?: 0
                if (page <= lastPage) page else null
            }

            else -> {
                val meta: MetaModel? = (response as DataModel<*>).meta
                val lastPage: Int = meta?.lastPage ?: 0
                if (page <= lastPage) page else null
            }
        }
    }
}

/*
 * Adapts PagedDataSource to the credits repository, and each override switches on kind between two
 * item types that arrive in the same DataModel envelope. Page validation, meta extraction and item
 * extraction are identical for both kinds; only the PageFetcher mode and the item type compared by
 * id differ.
 */
package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.credits.PackageModel
import com.valmedex.network.models.response.credits.TransactionModel
import com.valmedex.support.helper.AppExecutors

// kind 0 pages credit packages, any other value pages credit transactions
class PagedLoader(
    pageSize: Int,
    private val repository: CreditsRepositoryImpl,
    private val startPage: Int,
    executors: AppExecutors,
    private val kind: Int,
) : PagedDataSource(pageSize, executors) {

    override fun getStartPage(): Int = startPage

    /**
     * Keeps a page up to meta.lastPage and returns null past it. With no meta, lastPage counts as
     * 0, so only pages of 0 or below pass. Example: with lastPage 3, page 3 is kept and page 4
     * gives null.
     */
    override fun validatePage(page: Int, items: Any): Int? {
        when (kind) {
            0 -> {
                items as DataModel<*>
                return if (page > items.meta?.lastPage ?: 0) null else page
            }
            else -> {
                items as DataModel<*>
                return if (page > items.meta?.lastPage ?: 0) null else page
            }
        }
    }

    override fun createLoader(page: Int, pageSize: Int): CallResult<*> {
        when (kind) {
            0 -> return PageFetcher(repository, page, pageSize, repository.accountUtils, 0).execute()
            else -> return PageFetcher(repository, page, pageSize, repository.accountUtils, 1).execute()
        }
    }

    /**
     * Items match on id alone, so an item whose other fields changed still counts as the same
     * item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        when (kind) {
            0 -> return (oldItem as PackageModel).id == (newItem as PackageModel).id
            else -> return (oldItem as TransactionModel).id == (newItem as TransactionModel).id
        }
    }

    override fun extractMeta(data: Any): MetaModel? {
        when (kind) {
            0 -> {
                data as DataModel<*>
                return data.meta
            }
            else -> {
                data as DataModel<*>
                return data.meta
            }
        }
    }

    /**
     * A null response or null data gives an empty list instead of null.
     */
    override fun extractItems(data: Any?): List<Any?> {
        when (kind) {
            0 -> {
                data as DataModel<*>?
                return (data?.data as List<Any?>?) ?: emptyList<PackageModel>()
            }
            else -> {
                data as DataModel<*>?
                return (data?.data as List<Any?>?) ?: emptyList<TransactionModel>()
            }
        }
    }
}

/*
 * Loads meditation exercises page by page for the repository, using the stored search, filter,
 * sort and locale values. The base PagedDataSource gets a page size of 20 and the executors, and
 * this class supplies the per-page pieces. It creates and runs a loader for a page, pulls items
 * and meta out of each DataModel response, checks a page value against the response's last page
 * and matches items by id.
 */
package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.support.helper.AppExecutors

class ExploreMeditationPager(
    @JvmField val repository: ServiceProvider,
    @JvmField val searchQuery: String?,
    @JvmField val filterType: String?,
    @JvmField val sortOrder: String?,
    @JvmField val locale: String?,
    executors: AppExecutors
) : PagedDataSource(20, executors) {

    override fun validatePage(itemCount: Int, item: Any): Int? {
        // A missing meta counts as lastPage 0, so any positive itemCount gives null. With lastPage
        // 3, itemCount 3 returns 3 and itemCount 4 returns null.
        val lastPage = (item as DataModel<*>).meta?.lastPage ?: 0
        return if (itemCount > lastPage) null else itemCount
    }

    override fun createLoader(itemCount: Int, rvUpdateEnabled: Int): CallResult<*> {
        val userData = repository.accountUtils
        // Each call builds a new MeditationDataSource from the current filters and the account
        // data and runs it at once.
        return MeditationDataSource(
            repository,
            searchQuery,
            filterType,
            sortOrder,
            locale,
            itemCount,
            userData
        ).execute()
    }

    override fun areItemsTheSame(oldObject: Any, newObject: Any): Boolean {
        // Items are matched only by id, and both arguments must be ExploreMeditationExerciseModel
        // or the cast throws.
        return (oldObject as ExploreMeditationExerciseModel).id == (newObject as ExploreMeditationExerciseModel).id
    }

    override fun extractMeta(pagedModel: Any): MetaModel? {
        return (pagedModel as DataModel<*>).meta
    }

    override fun extractItems(pagedModel: Any?): List<Any?> {
        // A null model or null data gives an empty list instead of null.
        return (pagedModel as DataModel<*>?)?.data as List<*>? ?: emptyList<Nothing>()
    }

    /**
     * Paging starts at 1, not 0.
     */
    override fun getStartPage(): Int = 1

    fun getInitialPageIndex(): Int = 1
}

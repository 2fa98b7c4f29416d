/*
 * Pages audiobook exercises for one filter type and search term through PagedDataSource, with a
 * page size of 20 starting at page 1 and stepping by 1. Each page is loaded by running an
 * AudioBookFilterRequest. The overrides then pull items and meta out of the untyped DataModel
 * response, bound keys by the response's last page, and match items by id.
 */
package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.explore.ExploreAudiobookExerciseModel
import com.valmedex.support.helper.AppExecutors

class AudiobookPagingSource(
    private val serviceProvider: ServiceProvider,
    private val filterType: String,
    private val searchTerm: String,
    appExecutors: AppExecutors,
) : PagedDataSource(
    20,
    appExecutors
) {
    override fun validatePage(prevKey: Int, lastResponse: Any): Int? {
        val lastPage = (lastResponse as DataModel<*>).meta?.lastPage ?: 0
        // With lastPage 3, key 3 is kept and key 4 gives null; a missing meta counts as lastPage
        // 0, so key 1 is rejected.
        return if (prevKey > lastPage) null else prevKey
    }

    override fun createLoader(
        pageNumber: Int,
        pageSize: Int
    ): CallResult<*> {
        return AudioBookFilterRequest(
            serviceProvider,
            filterType,
            searchTerm,
            pageNumber,
            serviceProvider.accountUtils
        ).execute()
    }

    override fun extractItems(
        apiResponse: Any?
    ): List<ExploreAudiobookExerciseModel> {
        // A null response, or one without data, yields an empty list.
        return (apiResponse as DataModel<List<ExploreAudiobookExerciseModel>>?)?.data ?: emptyList()
    }

    override fun extractMeta(response: Any): MetaModel? {
        return (response as DataModel<*>).meta
    }

    override fun getStartPage(): Int {
        return 1
    }

    override fun getPageStep(): Int {
        return 1
    }

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        return (oldItem as ExploreAudiobookExerciseModel).id == (newItem as ExploreAudiobookExerciseModel).id
    }
}

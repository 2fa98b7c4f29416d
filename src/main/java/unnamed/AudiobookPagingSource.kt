package unnamed

import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.MetaModel
import com.valmedex.network.models.response.explore.ExploreAudiobookExerciseModel
import com.valmedex.support.helper.AppExecutors

/**
 * Pages of 20 items, numbered from 1 and advancing by one.
 */
class AudiobookPagingSource(
    private val serviceProvider: ServiceProvider,
    private val filterType: String?,
    private val searchTerm: String?,
    appExecutors: AppExecutors,
) : PagedDataSource<DataModel<List<ExploreAudiobookExerciseModel>>, ExploreAudiobookExerciseModel>(
    20,
    appExecutors
) {
    override fun nextPageKey(prevKey: Int, lastResponse: DataModel<List<ExploreAudiobookExerciseModel>>): Int? {
        // Missing meta gives lastPage 0, so any key from 1 up ends paging.
        val lastPage = lastResponse.meta?.lastPage ?: 0
        // With lastPage 3, prevKey 3 is returned unchanged and prevKey 4 yields null.
        return if (prevKey > lastPage) null else prevKey
    }

    override fun fetchPage(
        pageNumber: Int,
        pageSize: Int
    ): CallResult<DataModel<List<ExploreAudiobookExerciseModel>>> {
        return AudioBookFilterRequest(
            serviceProvider,
            filterType,
            searchTerm,
            pageNumber,
            serviceProvider.accountUtils
        ).execute()
    }

    override fun extractItems(
        apiResponse: DataModel<List<ExploreAudiobookExerciseModel>>?
    ): List<ExploreAudiobookExerciseModel> {
        // A null response or null data list gives an empty page rather than an error.
        return apiResponse?.data ?: emptyList()
    }

    override fun extractMeta(response: DataModel<List<ExploreAudiobookExerciseModel>>): MetaModel? {
        return response.meta
    }

    override fun getFirstPage(): Int {
        return 1
    }

    override fun getPageStep(): Int {
        return 1
    }

    override fun areItemsTheSame(
        oldItem: ExploreAudiobookExerciseModel,
        newItem: ExploreAudiobookExerciseModel
    ): Boolean {
        // Items match by id alone, so an edited item with the same id counts as the same.
        return oldItem.id == newItem.id
    }
}

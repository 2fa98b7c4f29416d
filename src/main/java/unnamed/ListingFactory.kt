package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Starts loading a [PagedDataSource] from its first page and returns its [PagedListItem].
 */
object ListingFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(source: PagedDataSource): PagedListItem {
        val controller = PagedLiveDataController(source, source.appExecutors)
        val firstPage = Pair(source.pageSize, null)
        controller.isLoading = true
        controller.load(firstPage)
        return PagedListItem(
            typedList = controller.resultLiveData as MutableLiveData<List<Any>>,
            networkState = controller.refreshLiveData,
            initialLoading = controller.progressLiveData,
            meta = controller.resultMetaData,
            // onRetry holds the load of the next page, onSuccess the rerun of a failed load.
            loadMoreAction = {
                if (!controller.isLoading) controller.onRetry?.let { controller.isLoading = true; it() }
            },
            refreshAction = { controller.isLoading = true; controller.load(firstPage) },
            retryAction = {
                controller.onSuccess?.let { controller.isLoading = true; it() }
            }
        )
    }
}

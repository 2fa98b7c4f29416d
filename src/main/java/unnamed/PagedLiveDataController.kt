/*
 * Holds the LiveData that a paged list observes and starts page loads on the network executor.
 * load and reload each post a loading state to the main thread before queueing a PageLoadTask, so
 * the loading state is queued before the task starts. They differ in the PageLoadTask constructor
 * they use and in the third argument to PageLoadResultAction, which is 1 for reload and 0 for
 * postLoadState.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import com.valmedex.support.helper.AppExecutors

class PagedLiveDataController(
    val pagingSource: PagedDataSource,
    val appExecutors: AppExecutors,
) {
    val resultLiveData = MediatorLiveData<MutableList<Any>>()
    val resultMetaData = MediatorLiveData<Any>()
    val progressLiveData = MediatorLiveData<LoadState>()
    val refreshLiveData = MediatorLiveData<LoadState>()
    var isLoading = false
    var onRetry: Function0<Unit>? = null
    var onSuccess: Function0<Unit>? = null

    fun load(params: Pair<*, *>) {
        postLoadState(LoadState.loadingState)
        // The task runs on networkIO, so load returns before any page arrives.
        appExecutors.networkIO.execute(PageLoadTask(this, params))
    }

    fun reload(pair: Pair<*, *>) {
        val loading = LoadState.loadingState
        appExecutors.mainThread.execute(PageLoadResultAction(this, loading, 1))
        appExecutors.networkIO.execute(PageLoadTask(pair, this))
    }

    fun postLoadState(md: LoadState) {
        appExecutors.mainThread.execute(PageLoadResultAction(this, md, 0))
    }
}

package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A paged result as [com.valmedex.section.base.BasePagedViewModel] observes it: the items, the load
 * states and meta, and the actions that load more, refresh and retry.
 */
class PagedListItem(
    val typedList: MutableLiveData<List<Any>>,
    val networkState: LiveData<LoadState>,
    val initialLoading: LiveData<LoadState>,
    val meta: LiveData<Any>,
    val loadMoreAction: () -> Unit,
    val refreshAction: () -> Unit,
    val retryAction: () -> Unit
)

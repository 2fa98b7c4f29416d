package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A list screen's data: the list shown and the picked item, as DispatchRunnable5 posts them.
 */
open class ExploreListViewModel : ViewModel() {
    val listData = MutableLiveData<List<Any>>()
    val itemData = MutableLiveData<Any?>()
}

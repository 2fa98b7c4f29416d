package unnamed

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Holds the adapter's list and applies new lists to it, diffed on a background thread
 * ([BaseListAdapter.setList] schedules, [DiffTask] diffs and commits).
 */
class ItemListDiffer(adapter: RecyclerView.Adapter<*>, diffCallback: ItemComparator) {
    val updateCallback: ListUpdateCallback = AdapterListUpdateCallback(adapter)
    val config: AsyncDifferConfig<Any> = AsyncDifferConfig.Builder<Any>(diffCallback).build()
    val mainThreadExecutor: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
    val listeners: MutableList<NewListListener> = CopyOnWriteArrayList()

    var list: List<Any?>? = null
    var currentList: List<Any?> = emptyList()
    var maxScheduledGeneration = 0

    /**
     * Commits a diffed list: the adapter gets the diff's updates, then the listeners the change.
     */
    fun latchList(newList: List<Any?>, diffResult: DiffUtil.DiffResult) {
        val previousList = currentList
        list = newList
        currentList = Collections.unmodifiableList(newList)
        diffResult.dispatchUpdatesTo(updateCallback)
        onCurrentListChanged(previousList)
    }

    fun onCurrentListChanged(previousList: List<Any?>) {
        for (listener in listeners) {
            listener.onCurrentListChanged(previousList, currentList)
        }
    }
}

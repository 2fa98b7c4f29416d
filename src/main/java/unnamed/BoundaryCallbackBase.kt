package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener that asks for the next page once the last visible item comes within
 * loadXItemsSooner() items of the end of the list.
 */
abstract class BoundaryCallbackBase(private val layoutManager: RecyclerView.LayoutManager) : RecyclerView.OnScrollListener() {

    abstract fun canLoad(): Boolean

    abstract fun isLastPage(): Boolean

    abstract fun loadMoreItems()

    abstract fun loadXItemsSooner(): Int

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val manager = layoutManager as? LinearLayoutManager ?: return
        val visibleItemCount = manager.childCount
        val totalItemCount = manager.itemCount
        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
        if (canLoad() && !isLastPage() &&
            visibleItemCount + firstVisibleItemPosition + loadXItemsSooner() >= totalItemCount &&
            firstVisibleItemPosition >= 0
        ) {
            loadMoreItems()
        }
    }
}

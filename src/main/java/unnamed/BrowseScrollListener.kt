package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity

/**
 * Pages the audiobook browse lists on scroll: kind 0 the All list (bookmarkTracker adapter, key
 * ALL), kind 1 the Saved list (categoryTracker adapter, key BOOKMARKS).
 */
class BrowseScrollListener(
    layoutManager: RecyclerView.LayoutManager,
    private val activity: ExploreBrowseAudioBooksActivity,
    private val handler: ExploreBrowseItemHandler,
    private val kind: Int
) : BoundaryCallbackBase(layoutManager) {

    private val key get() = if (kind == 0) activity.viewModel.ALL else activity.viewModel.BOOKMARKS

    override fun canLoad(): Boolean =
        (if (kind == 0) handler.bookmarkTracker else handler.categoryTracker).value.canLoad(activity.hasConnection)

    override fun isLastPage(): Boolean = activity.viewModel.isLastPage(key)

    override fun loadMoreItems() = activity.viewModel.loadMore(key)

    /** Loading starts five items before the end, as on the other browse screens. */
    override fun loadXItemsSooner(): Int = 5
}

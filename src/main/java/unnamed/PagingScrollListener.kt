package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Loads the next page of a global search page as the list nears its end; kind 0 pages the groups
 * list and 1 the people list, both keyed by the page type.
 */
class PagingScrollListener(
    layoutManager: RecyclerView.LayoutManager,
    private val fragment: SearchableGlobalFragment,
    private val kind: Int
) : BoundaryCallbackBase(layoutManager) {

    override fun canLoad(): Boolean =
        (if (kind == 0) fragment.groupsAdapter else fragment.peopleAdapter).let { it as BaseListAdapter }.canLoad(fragment.hasConnection)

    override fun isLastPage(): Boolean = fragment.viewModel.isLastPage(fragment.pageType.name)

    override fun loadMoreItems() {
        fragment.viewModel.loadMore(fragment.pageType.name)
    }

    override fun loadXItemsSooner(): Int = 5
}

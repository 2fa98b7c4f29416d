package unnamed

/**
 * Builds what a global search page needs: kind 0 the people adapter, 1 the groups adapter; any
 * other kind retries the page's search.
 */
class SearchFragmentCallbacks(private val fragment: SearchableGlobalFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ConnectionStrategy(
            fragment.dataBinding.rvList,
            fragment::onClickItem,
        ) { _, binding, _, _ -> SearchableGlobalFragment.bindEmptyState(fragment, binding) }
        1 -> GroupsAdapter(
            fragment.dataBinding.rvList,
            fragment::onClickItem,
            errorViews = { _, binding, _, _ -> SearchableGlobalFragment.bindEmptyState(fragment, binding) }
        )
        else -> fragment.viewModel.retry(fragment.pageType)
    }
}

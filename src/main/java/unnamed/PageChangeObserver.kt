package unnamed

/** Told when a pager's page changes (PageChangeDispatcher kind 2). */
interface PageChangeObserver {
    fun onPageChange(settled: Boolean)
}

package unnamed

/** Told of a pager's scroll offset and position (PageChangeDispatcher kind 0). */
interface PageScrollListener {
    fun onScrolled(positionOffset: Float, position: Int)
}

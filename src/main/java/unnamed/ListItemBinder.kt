package unnamed

/**
 * A list that takes the pages and load state of a paged result.
 */
interface ListItemBinder {
    var pagedList: MutableList<Any>
    var networkState: LoadState?
}

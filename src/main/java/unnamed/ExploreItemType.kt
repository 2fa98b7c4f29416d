package unnamed

/**
 * The kinds of row in an Explore exercise list.
 */
enum class ExploreItemType {
    BREATHING,
    ITEM_HEADER,
}

package unnamed

/**
 * A row of the programs categories list, holding the programs list as given.
 */
class SelectableHeader(
    val programs: List<Any>,
) : ExploreItem()

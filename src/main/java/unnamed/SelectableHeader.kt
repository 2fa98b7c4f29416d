package unnamed

/**
 * Layout type 0, holding the programs list as given.
 */
class SelectableHeader(
    val programs: List<Any>,
) : ScreenLayoutType(0)

package unnamed

/**
 * Holds the More tab whose user summary is fetched again on each start.
 */
class RefreshHolder(val fragment: MoreFragment)

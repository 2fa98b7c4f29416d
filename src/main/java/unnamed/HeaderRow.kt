package unnamed

/**
 * A section header row of the programs categories list, with or without a divider.
 */
class HeaderRow(val header: ContentStatus, val showDivider: Boolean)

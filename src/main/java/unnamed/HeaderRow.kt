package unnamed

/**
 * Always uses screen layout type 0, whatever the header or divider flag.
 */
class HeaderRow(val header: ContentStatus, val showDivider: Boolean) :
    ScreenLayoutType(0)

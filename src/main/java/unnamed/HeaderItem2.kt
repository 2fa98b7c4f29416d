package unnamed

/**
 * Holds only the header text; all other behavior comes from ViewUtils.
 */
class HeaderItem2(
    val header: String
) : ViewUtils()

package unnamed

/**
 * Holds only the header text; it is a row of the achievements list.
 */
class HeaderItem2(
    val header: String
) : AchievementBase()

package unnamed

/**
 * A row of the challenges categories list: a category header or the row of its challenges.
 */
abstract class ChallengeListItem : ExploreItem()

/** Header of one area; [hasDivider] marks an area with no challenges, which shows no "view all". */
class ChallengeHeaderItem(val category: ContentStatus, val hasDivider: Boolean) : ChallengeListItem()

/** The challenges of one area, shown as a horizontal carousel. */
class ChallengeItemsRow(val items: List<Any>) : ChallengeListItem()

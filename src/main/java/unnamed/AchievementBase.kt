package unnamed

/**
 * A row of the achievements list: a section header, the badges or a group of achievements.
 */
abstract class AchievementBase

/*
 * Wraps one DummyAchievementsModel so it can be used as an AchievementBase.
 */
package unnamed

class AchievementItem(val achievement: DummyAchievementsModel) : AchievementBase()

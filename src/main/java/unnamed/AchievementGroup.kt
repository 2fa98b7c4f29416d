/*
 * Holds a category string with its list of achievements, as one AchievementBase entry.
 */
package unnamed

public class AchievementGroup(
    public val achievements: List<DummyAchievementsModel>,
    public val category: String,
) : AchievementBase()

/*
 * Achievement entry that carries a list of badge models.
 */
package unnamed

class BadgeList(
    val badges: List<DummyBadgesModel>
) : AchievementBase()

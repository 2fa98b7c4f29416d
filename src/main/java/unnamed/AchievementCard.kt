/*
 * Holds an achievements model and a loading callback for one card.
 */
package unnamed

data class AchievementCard(val item: DummyAchievementsModel, val loadingCallback: () -> Unit)

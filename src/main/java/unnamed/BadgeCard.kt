/*
 * Holds a badge item together with the callback attached to its card.
 */
package unnamed

data class BadgeCard(
    val item: DummyBadgesModel,
    val loadingCallback:  ValidationActionFunction
)

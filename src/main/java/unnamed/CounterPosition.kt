package unnamed

/**
 * Where a workout video's countdown is placed over the player.
 */
enum class CounterPosition {
    BELOW,
    CENTER,
}

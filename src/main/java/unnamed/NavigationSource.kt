package unnamed

/**
 * Where a workout was opened from; screens pass its ordinal along in their intents.
 */
enum class NavigationSource {
    MY_DAY,
    EVENT_SOURCE,
    CHALLENGE_SOURCE,
}

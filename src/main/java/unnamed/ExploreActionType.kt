package unnamed

/**
 * The explore area a screen was opened from.
 */
enum class ExploreActionType {
    PROGRAMS,
    CHALLENGES,
    BOOKMARK,
    LIBRARY,
    BREATHING
}

package unnamed

/**
 * The explore area a screen was opened from. The programs and challenges screens are the ones whose
 * content stub gets a binding (ordinals 3 and 4, see ExploreActionInflateListener).
 */
enum class ExploreActionType {
    BOOKMARK,
    LIBRARY,
    BREATHING,
    PROGRAMS,
    CHALLENGES
}

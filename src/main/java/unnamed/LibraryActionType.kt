package unnamed

/**
 * The kind of library item an Explore action is about.
 */
enum class LibraryActionType {
    ANY,
    BREATHING_EXERCISE,
}

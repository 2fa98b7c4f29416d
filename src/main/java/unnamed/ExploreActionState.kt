package unnamed

/**
 * What a user did with an Explore item (opened, saved, removed).
 */
enum class ExploreActionState {
    ANY,
    CLICK_ACTION,
    DELETE,
    SAVE,
}

package unnamed

/**
 * The ways a recipe's video is shown.
 */
enum class RecipeTabType {
    VIDEO,
    VIDEO_FULL_SCREEN,
}

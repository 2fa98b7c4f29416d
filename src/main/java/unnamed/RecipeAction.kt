package unnamed

/**
 * What the recipe sheet does with a recipe: track it or untrack it.
 */
enum class RecipeAction {
    TRACK,
    UNTRACK,
}

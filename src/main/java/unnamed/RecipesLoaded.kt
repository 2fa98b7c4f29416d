package unnamed

/**
 * Holds the recipe list as passed in; Kotlin keeps the same reference.
 */
class RecipesLoaded(val recipes: List<ExploreRecipeModel>) : SharedHelpers()

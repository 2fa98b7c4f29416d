package unnamed

import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity

/**
 * Lazy initializer: kind 0 builds the categories adapter; any other value builds the search
 * adapter.
 */
class RecyclerViewFactory(
    val activity: ExploreBrowseRecipesActivity,
    val presenter: BrowseRecipesHolder,
    val kind: Int,
) : () -> Any {

    /**
     * Each call creates a new adapter; the binding cast throws if it is not BrowseRecipesBinding.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                RecipeCategoriesAdapter(
                    (activity.dataBinding as BrowseRecipesBinding).categoriesRecycler,
                    SelectionCallback(presenter, 3)
                )
            }
            else -> {
                RecipeSearchAdapter(
                    (activity.dataBinding as BrowseRecipesBinding).searchRecycler,
                    SelectionCallback(presenter, 4)
                )
            }
        }
}

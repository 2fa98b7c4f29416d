/*
 * Builds the recipes screen adapter chosen by kind. 0 gives the categories adapter on
 * rvCategories, and any other value gives the search adapter on rvSearchItems. Each one gets a
 * SelectionCallback around the presenter, with selector 3 or 4.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity

class RecyclerViewFactory(
    val activity: ExploreBrowseRecipesActivity,
    val presenter: RecipesBehavior,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> {
                RecipeCategoriesAdapter(
                    activity.dataBinding.rvCategories,
                    SelectionCallback(presenter as Any, 3)
                )
            }
            else -> {
                RecipeSearchAdapter(
                    activity.dataBinding.rvSearchItems,
                    SelectionCallback(presenter as Any, 4)
                )
            }
        }
}

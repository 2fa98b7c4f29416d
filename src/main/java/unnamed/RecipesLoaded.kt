/*
 * Explore list item that carries a loaded list of recipes.
 */
package unnamed

import com.valmedex.network.models.response.authorized.RecipeModel

class RecipesLoaded(val recipes: List<RecipeModel>) : ExploreItem()

package unnamed

import com.valmedex.network.models.response.authorized.RecipeIngredientsModel

/**
 * Holds the loaded ingredients model as an IngredientsState.
 */
class IngredientsItem(val ingredients: RecipeIngredientsModel) : IngredientsState()

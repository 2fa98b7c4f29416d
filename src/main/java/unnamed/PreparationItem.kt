package unnamed

import com.valmedex.network.models.response.authorized.RecipePreparationModel

/**
 * Holds the loaded preparation model as an IngredientsState.
 */
class PreparationItem(val info: RecipePreparationModel) : IngredientsState()

package unnamed

import com.valmedex.network.models.response.authorized.IngredientsModel

/** Holds the food preferences search sheet for its chip handling. */
class ChipListener(val fragment: FoodPreferencesFragment) {
    /** A successful ingredient search replaces the sheet's ingredient tags; loading and errors change nothing. */
    fun showSearchResult(owner: FoodPreferencesFragment, result: CallResult<*>) {
        if (!result.status.isSuccess) return
        @Suppress("UNCHECKED_CAST")
        val found = result.data as List<IngredientsModel>?
        owner.tagsController.ingredients = found ?: emptyList()
    }
}

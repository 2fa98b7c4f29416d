package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.valmedex.network.models.response.authorized.IngredientsModel

/** Names the food search field's watcher (SearchTextWatcher2) uses. */

/** Observes an API call for as long as the owner lives. */
fun observeWithOwner(handler: ApiCallHandler, owner: LifecycleOwner, onResult: (CallResult<*>) -> Unit) =
    ApiCallHandler.observe(handler, owner, Observer<CallResult<*>> { onResult(it) })

/** The lifecycle the search sheet's results are observed on: its view's. */
fun FoodPreferencesFragment.observerOwner(): LifecycleOwner = viewLifecycleOwner

/** The close icon's action: empties the search field. */
fun FoodPreferencesFragment.clearSearch() = dataBinding.searchInput.clearText()

fun IngredientTagsController.setIngredients(value: List<IngredientsModel>) {
    ingredients = value
}

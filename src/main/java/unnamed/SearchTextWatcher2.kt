/*
 * Watches a search field's text. It switches the trailing icon between a search icon and a clear
 * action. At three or more characters it queries ingredients through the view model and shows the
 * results; shorter text empties the ingredient list and shows a short empty-state tip.
 */
package unnamed

import android.text.Editable
import com.valmedex.section.screens.more.profile.health_nutrition.HealthNutritionViewModel
import com.valmedex.support.helper.interfaces.OpenTextWatcher
import com.valmedex.support.helper.tuples.then

class SearchTextWatcher2(
        val fragment: FoodPreferencesFragment,
        val resultListener: IngredientTagsController,
) : OpenTextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        (fragment.dataBinding as SearchCloudBinding).let {
            // When the text is blank the action is null, so the search icon has no click handler.
            it.inputLayout.changeIconDrawable(
                    if (editable.isNullOrBlank()) R.drawable.ic_search else R.drawable.ic_close_round,
                    if (editable.isNullOrBlank()) null else { { fragment.clearSearch() } }
            )
        }
        // For example, "to" goes to the empty branch, while "tom" starts a search.
        if (editable.toString().length >= 3) {
            val controller = fragment.chipListenerLazy.value
            val query = editable.toString()
            val owner = controller.fragment
            // Each qualifying change starts a new observation of the searchIngredient result,
            // bound to the owner's observerOwner.
            observeWithOwner(
                    (owner.viewModel as HealthNutritionViewModel).searchIngredient(query),
                    owner.observerOwner(),
                    { result -> controller.showSearchResult(owner, result) }
            )
        } else {
            resultListener.setIngredients(emptyList())
            (fragment.dataBinding as SearchCloudBinding).cloudTag.toggleViewState = ViewState.EMPTY.then(EmptyStateModel(
                    R.drawable.ic_vector,
                    (fragment.dataBinding as SearchCloudBinding).cloudTag.context.getString(R.string.food_search_add_tip_short)
            ))
        }
    }

}

/*
 * Watches the food search field. On every edit it swaps the field's trailing icon. A query of
 * enough length starts a search for the current survey question, and a shorter query clears the
 * tag cloud to an empty state with a tip.
 */
package unnamed

import android.text.Editable
import android.view.View
import androidx.lifecycle.Observer

import com.valmedex.support.helper.interfaces.OpenTextWatcher
import com.valmedex.support.helper.tuples.then

class FoodSearchTextWatcher(private val fragment: SurveyFoodSearchBottomSheet, private val adapter: TagCloudBinder) : OpenTextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // A blank field shows the search icon with no click action. Any text shows a close icon
        // that clears the field.
        fragment.dataBinding.inputLayout.changeIconDrawable(
            if (editable.isNullOrBlank()) R.drawable.ic_search else R.drawable.ic_close_round,
            if (editable.isNullOrBlank()) null else View.OnClickListener { fragment.dataBinding.editText.text?.clear() }
        )

        // The search starts once the query has at least three characters
        if (editable.toString().length >= 3) {
            val searchHandler = fragment.searchHandler
            val query = editable.toString()
            val host = searchHandler.fragment
            val question = host.currentQuestion
            // With no current question, no search runs and the shown tags are left unchanged.
            if (question != null) {
                // Each qualifying edit adds a new observer, bound to the host's lifecycle owner.
                host.viewModel.searchFood(question, host.surveyTag, query)
                    .observeResult(host.lifecycleOwner(), Observer { result -> searchHandler.showResults(host, result) })
            }
        } else {
            adapter.setItems(emptyList())
            fragment.dataBinding.cloudTag.setToggleViewState(ToggleState.EMPTY then EmptyStateModel(R.drawable.ic_vector, fragment.dataBinding.cloudTag.context.getString(R.string.food_search_add_tip_short)))
        }
    }
}

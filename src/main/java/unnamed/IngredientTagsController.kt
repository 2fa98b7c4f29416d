package unnamed

import android.view.View
import com.valmedex.network.models.response.authorized.IngredientsModel
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.tuples.then

import java.util.ArrayList

class IngredientTagsController(val fragment: FoodPreferencesFragment) {
    init {
        ArrayList<IngredientsModel>()
    }
    val onChangeCallback = TagAction(this, 16)
    /**
     * The initial empty list does not call the setter, so the tag view stays untouched until the
     * first assignment.
     */
    var ingredients = emptyList<IngredientsModel>()
        set(value) {
            field = value
            with(fragment.dataBinding.cloudTag) {
                // This replaces all tags. Each ingredient is shown unselected and disabled, with
                // its id as a string.
                replaceTags = value.map {
                    CloudTagModel(
                        name = it.name,
                        tagValue = it.id.toString(),
                        isSelected = false,
                        dismissible = false,
                    )
                }
                // The view state goes back to NORMAL after every replacement.
                toggleViewState = ViewState.NORMAL then null
            }
        }
    val ingredientAdapter = IngredientAutocompleteAdapter(fragment, this)
}

/** The search field's watcher: it searches ingredients and hands the results to the controller. */
typealias IngredientAutocompleteAdapter = SearchTextWatcher2

/**
 * Chip selection in the ingredient cloud: the ingredients of the checked chips (a chip's tag is
 * the ingredient id), marked selected, are the sheet's result, and the sheet closes.
 */
class TagAction(val controller: IngredientTagsController, val kind: Int) : (Sequence<View>, Boolean) -> Unit {
    override fun invoke(chips: Sequence<View>, selected: Boolean) {
        if (!selected) return
        val ids = chips.map { it.tag }.toList()
        controller.fragment.sendResult(controller.ingredients.filter { it.id.toString() in ids }.onEach { it.isSelected = true })
        controller.fragment.dismiss()
    }
}

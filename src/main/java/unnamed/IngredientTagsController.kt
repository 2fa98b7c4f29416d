package unnamed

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
                setReplaceTags(value.map {
                    CloudTagModel(
                        label = it.name,
                        id = it.id.toString(),
                        selected = false,
                        enabled = false,
                    )
                })
                // The view state goes back to NORMAL after every replacement.
                toggleViewState = ViewState.NORMAL then null
            }
        }
    val ingredientAdapter = IngredientAutocompleteAdapter(fragment, this)
}

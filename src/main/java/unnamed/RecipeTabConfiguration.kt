package unnamed

import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.section.screens.my_day.recipes.RecipeActivity
import com.valmedex.support.helper.extensions.enableCondition
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tabs of the recipe pages ([kind] 28): ingredients, then preparation. Without ingredients the
 * preparation tab is at position 0. A tab whose list is empty stays but is disabled at alpha 0.2.
 */
class RecipeTabConfiguration(
    val kind: Int,
    private val recipe: RecipeModel,
    private val activity: RecipeActivity
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val ingredients = recipe.ingredients
        val preparation = recipe.preparation
        if (position == 0 && ingredients != null) {
            tab.text = ingredients.label
                ?: activity.getString(StringResources.dashboard_meal_slot_ingredients_list_label)
            tab.view.enableCondition(condition = !ingredients.items.isNullOrEmpty(), alphaDisable = 0.2f)
        } else if (preparation != null) {
            tab.text = preparation.label
                ?: activity.getString(StringResources.dashboard_meal_slot_preparation_list_label)
            tab.view.enableCondition(condition = !preparation.steps.isNullOrEmpty(), alphaDisable = 0.2f)
        }
    }
}

/*
 * Maps case indexes to actions of the recipe tracking sheet: opening the date picker, resolving
 * its activity or a recipe helper, and handling button clicks. Each click case logs an analytics
 * click, then reloads recipes after a delay.
 */
package unnamed

import com.valmedex.section.base.BaseActivity

class SearchFieldActions(
    val owner: RecipeTrackingBottomSheet,
    val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> owner.showDatePicker()
            // Hard cast; throws if the activity is not a BaseActivity.
            1 -> owner.activity as BaseActivity<*, *>
            2 -> RecipeHelper(owner)
            3 -> {
                // The lowercased button label is logged as a solid button with no action; cases 3
                // and 5 send the second button's label and reload with false.
                RecipeHelper.logClick(owner.recipeHelper, owner.dataBinding.secondButton.text.toString().lowercase(), AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsKey.PARAMETER_EVENT_ACTION_NO_ACTION.value)
                owner.reloadRecipesDelayed(false)
            }
            4 -> {
                // Cases 4 and 6 send the third button's label and reload with true.
                RecipeHelper.logClick(owner.recipeHelper, owner.dataBinding.thirdButton.text.toString().lowercase(), AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsKey.PARAMETER_EVENT_ACTION_NO_ACTION.value)
                owner.reloadRecipesDelayed(true)
            }
            5 -> {
                RecipeHelper.logClick(owner.recipeHelper, owner.dataBinding.secondButton.text.toString().lowercase(), AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsKey.PARAMETER_EVENT_ACTION_NO_ACTION.value)
                owner.reloadRecipesDelayed(false)
            }
            6 -> {
                RecipeHelper.logClick(owner.recipeHelper, owner.dataBinding.thirdButton.text.toString().lowercase(), AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsKey.PARAMETER_EVENT_ACTION_NO_ACTION.value)
                owner.reloadRecipesDelayed(true)
            }
            7 -> {
                // The first button's label is logged and recipes reload with true.
                RecipeHelper.logClick(owner.recipeHelper, owner.dataBinding.firstButton.text.toString().lowercase(), AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsKey.PARAMETER_EVENT_ACTION_NO_ACTION.value)
                owner.reloadRecipesDelayed(true)
            }
            else -> {
                // Any index above 7, or a negative one, logs the error text's label and reloads
                // with false.
                RecipeHelper.logClick(owner.recipeHelper, owner.dataBinding.errorText.text.toString().lowercase(), AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, AnalyticsKey.PARAMETER_EVENT_ACTION_NO_ACTION.value)
                owner.reloadRecipesDelayed(false)
            }
        }
    }
}

/*
 * Lazily builds one object for the nutrition plan detail screen, chosen by mode. Mode 0 builds the
 * view model from the activity, and any other value builds the category list adapter.
 */
package unnamed

import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailActivity

class NutritionPlanFactory(private val activity: NutritionPlanDetailActivity, private val mode: Int): () -> Any {
    override fun invoke(): Any {
        return activity.run {
            when(mode) {
                0 -> NutritionPlanViewModel(this)
                else -> NutritionPlanAdapter(dataBinding.rvNutritionProgramPlanCategories, ExploreCallbackReference(this, 34), ExploreCallbackReference(this, 35))
            }
        }
    }
}

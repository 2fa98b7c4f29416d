package unnamed

import com.valmedex.section.screens.explore.actions.detail.NutritionDetailActivity

/**
 * Holds the nutrition detail screen whose view model loads, joins and leaves the plan.
 */
class NutritionDetailDelegate(val activity: NutritionDetailActivity)

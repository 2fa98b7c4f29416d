package unnamed

import com.valmedex.section.screens.explore.actions.detail.FitnessDetailActivity

/**
 * Holds the fitness detail screen whose view model joins, leaves and loads the plan.
 */
class FitnessPlanController(val activity: FitnessDetailActivity)

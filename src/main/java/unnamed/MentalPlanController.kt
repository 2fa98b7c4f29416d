package unnamed

import com.valmedex.section.screens.explore.actions.detail.MentalDetailActivity

/**
 * Holds the mental balance detail screen whose view model joins, leaves and loads the plan.
 */
class MentalPlanController(val activity: MentalDetailActivity)

package unnamed

import com.valmedex.section.screens.explore.actions.detail.plan_detail.MentalBalancePlanDetailActivity

/**
 * Holds the mental balance plan screen whose exercises a refresh reloads.
 */
class MentalBalanceRefresher(val activity: MentalBalancePlanDetailActivity)

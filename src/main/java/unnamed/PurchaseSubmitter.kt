package unnamed

import com.valmedex.section.screens.standalone.subscriptions.SubscriptionsActivity

/**
 * Holds the subscriptions screen whose view model loads the plans and posts a purchase token.
 */
class PurchaseSubmitter(val activity: SubscriptionsActivity)

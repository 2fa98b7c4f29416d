package unnamed

import com.valmedex.section.screens.more.settings.update_subscriptions.UpdateSubscriptionActivity

/**
 * Holds the update-subscription screen whose view model loads the user's plans.
 */
class SubscriptionPresenter(val activity: UpdateSubscriptionActivity)

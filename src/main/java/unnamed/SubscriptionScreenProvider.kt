package unnamed

import com.valmedex.section.screens.more.settings.update_subscriptions.UpdateSubscriptionActivity

class SubscriptionScreenProvider(
    private val receiver: UpdateSubscriptionActivity,
    private val new: Int
) : Function0<Any> {

    override operator fun invoke(): Any {
        // 0 returns the activity itself, 1 its presenter, and any other value its analytics tracker.
        when (new) {
            0 -> return receiver
            1 -> return SubscriptionPresenter(receiver)
        }
        return SubscriptionAnalyticsTracker(receiver)
    }
}

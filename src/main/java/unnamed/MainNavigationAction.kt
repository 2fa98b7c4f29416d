package unnamed

import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.support.helper.live_data_bus.ConsumableEvent

/**
 * MainNavigationActivity's "EVENT_USER_ME_DATA" handler (kind 1, ScreenResultObserver 25): each event is
 * handed to the view model like the splash and email verification screens do, then the conditions are
 * checked again.
 */
class MainNavigationAction(private val activity: MainNavigationActivity, private val kind: Int) : (List<ConsumableEvent>) -> Unit {
    override fun invoke(events: List<ConsumableEvent>) {
        for (event in events) {
            when (event.consumableID) {
                "EVENT_EMAIL_VERIFICATION" -> activity.viewModel.verifyEmailEvent = event
                "EVENT_REQUIRED_SUBSCRIPTION" -> activity.callManager.unsubscribedNavigateToSubscription(activity.application)
                "EVENT_REQUIRED_SURVEY" -> activity.viewModel.requiredSurveyEvent = event
            }
            activity.viewModel.verifyUserConditions()
        }
    }
}

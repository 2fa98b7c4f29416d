/*
 * Handles navigation for the main screen as a one-argument function. In required-action mode the
 * argument must be a RequiredAction; depending on its value it opens onboarding, email
 * verification or a dynamic survey, each started from the activity instance. In event mode the
 * argument must be a list of consumable bus events. Recognised events are stored on the view model
 * or acted on at once, and the view model then re-evaluates the user's conditions. An argument of
 * the wrong type throws ClassCastException.
 */
package unnamed

import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.live_data_bus.ConsumableEvent

// Index 0 handles the required user action; any other index consumes bus events.
class MainNavigationCallback(val activity: MainNavigationActivity, val index: Int) : (Any?) -> Any {

    override fun invoke(argument: Any?): Any {
        val activity = this.activity
        when (index) {
            0 -> {
                // NO_ACTION opens nothing.
                val requiredAction = argument as RequiredAction
                when (requiredAction) {
                    RequiredAction.ONBOARDING -> activity.callManager.onboarding(activity.activityInstance()).start(activity.activityInstance())
                    RequiredAction.EMAIL_VERIFICATION -> {
                        // Stops observing required actions before email verification is opened.
                        activity.viewModel.requiredAction
                            .removeObserver(ObserverWrapper(activity.requiredActionObserver))
                        activity.callManager.emailVerification(activity.activityInstance(), true)
                            .start(activity.activityInstance())
                    }
                    // The survey screen gets the tags of the surveys the view model currently
                    // requires.
                    RequiredAction.REQUIRED_SURVEY -> activity.callManager.dynamicSurvey(
                        activity.activityInstance(),
                        surveyTags = activity.viewModel.requiredSurveys
                    ).start(activity.activityInstance())
                    else -> {}
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val events = argument as List<ConsumableEvent>
                // An empty list changes nothing and triggers no re-check.
                if (events.isNotEmpty()) {
                    // Events with other IDs are ignored. The subscription event navigates at once,
                    // while the other two are stored for the view model to use.
                    events.forEach { event ->
                        when (event.consumableID) {
                            "EVENT_EMAIL_VERIFICATION" -> activity.viewModel.verifyEmailEvent = event
                            "EVENT_REQUIRED_SUBSCRIPTION" -> activity.callManager.unsubscribedNavigateToSubscription(activity.application)
                            "EVENT_REQUIRED_SURVEY" -> activity.viewModel.requiredSurveyEvent = event
                        }
                    }
                    // Runs once, after the whole batch is stored, so the check sees every event
                    // from this list.
                    activity.viewModel.verifyUserConditions()
                }
            }
        }
        return Unit
    }
}

/*
 * Drives SplashActivity's routing. Arm 0 expects a SplashEntryPoint and starts the matching next
 * screen. Other arms expect a List of ConsumableEvent. They store email and survey events on the
 * view model or send the user to subscription, then ask the view model to re-check the splash
 * conditions, which leads on to routing.
 */
package unnamed

import com.valmedex.section.screens.splash.SplashActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.live_data_bus.ConsumableEvent

/**
 * SplashActivity callbacks. Arm 0 routes to the next screen for a [SplashEntryPoint] and closes
 * the task; any other arm handles the consumable events and then re-checks the splash conditions.
 */
class SplashActivityCallback(private val activity: SplashActivity, private val arm: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (arm) {
            0 -> {
                when (arg as SplashEntryPoint) {
                    SplashEntryPoint.MAIN -> activity.callManager.main(activity.self).start(activity.self)
                    SplashEntryPoint.ONBOARDING -> activity.callManager.onboarding(activity.self).start(activity.self)
                    SplashEntryPoint.EMAIL_VERIFICATION -> activity.callManager.emailVerification(activity.self).start(activity.self)
                    // navigateToStack gets the main screen first and then the dynamic survey built
                    // from the view model's requiredSurveys.
                    SplashEntryPoint.DYNAMIC_SURVEY -> activity.callManager.navigateToStack(activity.self,
                        activity.callManager.main(activity.self),
                        activity.callManager.dynamicSurvey(activity.self, surveyTags = activity.viewModel.requiredSurveys))
                }
                // This runs after every entry point, so the splash and the activities below it in
                // the task with the same affinity close once the next screen is started.
                activity.finishAffinity()
            }
            else -> {
                val events = arg as List<ConsumableEvent>
                if (events.isNotEmpty()) {
                    for (event in events) {
                        when (event.consumableID) {
                            "EVENT_EMAIL_VERIFICATION" -> activity.viewModel.verifyEmailEvent = event
                            "EVENT_REQUIRED_SUBSCRIPTION" -> activity.callManager.unsubscribedNavigateToSubscription(activity.application)
                            "EVENT_REQUIRED_SURVEY" -> activity.viewModel.requiredSurveyEvent = event
                        }
                    }
                    // The conditions are checked once after the whole list, not per event, and not
                    // at all for an empty list.
                    activity.viewModel.verifySplashConditions()
                }
            }
        }
    }
}

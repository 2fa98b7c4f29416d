/*
 * Handles EmailVerificationActivity's event list and its verification state. Arm 0 expects a List
 * of ConsumableEvent, stores email and survey events on the view model or sends the user to
 * subscription, and re-checks conditions. Any other arm expects an EmailVerificationState and
 * either moves on from the screen or keeps it open with a snackbar. Passing the wrong argument
 * type for the arm throws a ClassCastException at the cast.
 */
package unnamed

import com.valmedex.section.screens.standalone.email_verification.EmailVerificationActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.live_data_bus.ConsumableEvent

/**
 * EmailVerificationActivity callbacks. Arm 0 handles the consumable events; any other arm
 * handles a [VerificationResult]: it resets a UI state flag, then either shows a snackbar or
 * closes the screen and moves on.
 */
class EmailVerificationCallback(private val activity: EmailVerificationActivity, private val arm: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (arm) {
            0 -> {
                val events = arg as List<ConsumableEvent>
                // An empty list does nothing, so verifyConditions is not called.
                if (events.isNotEmpty()) {
                    for (event in events) {
                        when (event.consumableID) {
                            "EVENT_EMAIL_VERIFICATION" -> activity.viewModel.verifyEmailEvent = event
                            "EVENT_REQUIRED_SUBSCRIPTION" -> activity.callManager.unsubscribedNavigateToSubscription(activity.application)
                            "EVENT_REQUIRED_SURVEY" -> activity.viewModel.requiredSurveyEvent = event
                        }
                        // This call sits inside the loop, so it runs once per event after that
                        // event is stored, even for an unmatched ID; three events give three
                        // checks.
                        activity.viewModel.verifyConditions()
                    }
                }
            }
            else -> {
                // runOnUiThread runs the reset at once when called on the UI thread and otherwise
                // posts it, so the reset may run after the branch below.
                activity.runOnUiThread { activity.state = false }
                when (arg as EmailVerificationState) {
                    EmailVerificationState.REQUIRED_SURVEY -> {
                        activity.finish()
                        // The screen is finished first; navigateToStack then gets the main screen
                        // followed by the dynamic survey built from the view model's
                        // requiredSurveys.
                        activity.callManager.navigateToStack(activity.self,
                            activity.callManager.main(activity.self),
                            activity.callManager.dynamicSurvey(activity.self, surveyTags = activity.viewModel.requiredSurveys))
                    }
                    EmailVerificationState.EMAIL_VERIFIED -> {
                        activity.finish()
                        activity.callManager.main(activity.self).start(activity.self)
                    }
                    // Only this state leaves the activity open.
                    EmailVerificationState.EMAIL_NOT_VERIFIED -> activity.messagesHolder.showSnackBar(activity.window,
                        activity.getString(StringIds.profile_email_verification_title), length = -1)
                }
            }
        }
    }
}

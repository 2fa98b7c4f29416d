/*
 * Acts as one callback for SSOActivity with three roles chosen by kind. Kind 0 handles an activity
 * result, kind 1 reacts to a RequiredAction, and any other kind processes a list of consumable
 * events. Each branch casts the payload to its own type, so the payload must match the kind. Most
 * paths start a screen from hostActivity through callManager and then call finishAffinity.
 */
package unnamed

import com.valmedex.section.screens.auth.SSOActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.live_data_bus.ConsumableEvent

class SSOActivityCallback(
    val activity: SSOActivity,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(payload: Any?) {
        val act = activity
        when (kind) {
            0 -> run {
                val result = payload as androidx.activity.result.ActivityResult
                // Only RESULT_OK moves on to the main screen; any other result leaves the SSO
                // screen open.
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    act.callManager.main(act.hostActivity).start(act.hostActivity)
                    act.finishAffinity()
                }
            }
            1 -> run {
                val action = payload as RequiredAction
                when (action) {
                    RequiredAction.ONBOARDING -> {
                        act.callManager.onboarding(act.hostActivity).start(act.hostActivity)
                        act.finishAffinity()
                    }
                    RequiredAction.EMAIL_VERIFICATION -> {
                        with(act.viewModel) {
                            requiredAction.removeObserver(ObserverWrapper(act.requiredActionObserver))
                        }
                        act.callManager.emailVerification(act.hostActivity, true).start(act.hostActivity)
                        act.finishAffinity()
                    }
                    // The survey result comes back through resultLauncher. Unlike the other
                    // actions, this branch does not finish the activity.
                    RequiredAction.REQUIRED_SURVEY -> {
                        // The two arguments after the context keep their default values
                        act.resultLauncher.launch(
                            act.callManager.dynamicSurvey(act.hostActivity, surveyTags = act.viewModel.requiredSurveys)
                        )
                    }
                    else -> {
                        act.callManager.main(act.hostActivity).start(act.hostActivity)
                        act.finishAffinity()
                    }
                }

            }
            else -> run {
                @Suppress("UNCHECKED_CAST")
                val events = payload as List<ConsumableEvent>
                // An empty list skips verifyUserConditions as well.
                if (events.isNotEmpty()) {
                    // Events are handled in list order. An unrecognised ID starts the main screen
                    // without finishing the activity, once for each such event.
                    events.forEach { consumableEvent ->
                        when (consumableEvent.consumableID) {
                            "EVENT_REQUIRED_SURVEY" -> {
                                // The survey and email events are only stored on the view model
                                // here; verifyUserConditions runs once after the loop.
                                act.viewModel.requiredSurveyEvent = consumableEvent
                            }
                            "EVENT_REQUIRED_SUBSCRIPTION" -> {
                                act.callManager.unsubscribedNavigateToSubscription(act.application)
                            }
                            "EVENT_EMAIL_VERIFICATION" -> {
                                act.viewModel.verifyEmailEvent = consumableEvent
                            }
                            else -> {
                                act.callManager.main(act.hostActivity).start(act.hostActivity)
                            }
                        }
                    }
                    act.viewModel.verifyUserConditions()
                }
            }
        }
    }
}

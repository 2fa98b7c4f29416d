/*
 * Acts as one function object bound to a DeleteAccountActivity, with caseId choosing what a call
 * does. Cases 0 to 5 return the activity itself or a new presenter, dialog, navigator, callback or
 * event logger built around it. Each click case first logs the tap through the activity's loading
 * controller. For the label it uses the lowercased button text, or a fixed back or close label for
 * the toolbar buttons. Only after logging does it change screen state: moving to a step, going
 * back, calling onClose, starting onboarding or showing a snackbar.
 */
package unnamed

import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity
import com.valmedex.support.helper.extensions.android.start
import java.util.Locale

// Lazy factories (0-5) and click handlers (6 and up) of the delete account screen, chosen by caseId.
class DeleteAccountAction(
    val activity: DeleteAccountActivity,
    val caseId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            // Case 0 returns the same activity instance, while cases 1 to 5 build a new helper on
            // every invoke, so repeated calls never share one.
            0 -> {

                activity
            }
            1 -> {

                DeleteAccountPresenter(activity)
            }
            2 -> {

                DeleteAccountDialog(activity)
            }
            3 -> {

                DeleteAccountNavigator(activity)
            }
            4 -> {

                DeleteAccountCallback(activity)
            }
            5 -> {

                DeleteAccountEventLogger(activity)
            }
            6 -> {

                // The click is labelled with the reason step's delete button text lowercased, so
                // for example "Delete Account" becomes "delete account".
                DeleteAccountEventLogger.logContentAreaClick(
                    DeleteAccountActivity.getLoadingController(activity),
                    (activity.dataBinding as DeleteAccountBinding).reasonStep.deleteButton.text.toString().lowercase(Locale.ROOT),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                // Casts the loading controller's current value to the event logger; a value of any
                // other type throws ClassCastException.
                val eventLogger: DeleteAccountEventLogger = activity.loadingController.value as DeleteAccountEventLogger
                val bundle = eventLogger.activity.bundle
                // The bundle belongs to the logger's activity and is reused, so clearing it keeps
                // keys from an earlier event out of this one.
                bundle.clear()
                bundle.putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_NAME_DELETE_ACCOUNT.value
                )
                // The reason is lowercased with Locale.ROOT, so the value does not depend on the
                // device locale, and an empty selection text is sent as "-".
                val reason = (eventLogger.activity.dataBinding as DeleteAccountBinding).reasonStep.reasonSelection
                    .fetchSelectedItem()?.text.toString()
                bundle.putString(
                    AnalyticsParameter.PARAMETER_EVENT_REASON.value,
                    (if (reason.isEmpty()) "-" else reason).lowercase(Locale.ROOT)
                )
                val otherReason = (eventLogger.activity.dataBinding as DeleteAccountBinding).reasonStep.otherReasonInput.text
                // Likewise an empty other-reason input becomes "-", and "Too Costly" becomes "too
                // costly".
                bundle.putString(
                    AnalyticsParameter.PARAMETER_EVENT_OTHER_REASON.value,
                    (if (otherReason.isNotEmpty()) otherReason else "-").lowercase(Locale.ROOT)
                )
                bundle.putString(
                    AnalyticsParameter.PARAMETER_USER_ID.value,
                    eventLogger.activity.viewModel.gtmUserId
                )
                bundle.putString(
                    AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                    ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                )
                bundle.putString(
                    AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                    ScreenArea.FEATURE_TOPIC_ACCOUNT_DELETE_ACCOUNT.value
                )
                bundle.putString(
                    AnalyticsParameter.PARAMETER_FEATURE.value,
                    ScreenArea.FEATURE_MORE.value
                )
                // The event is logged before moving to STEP3, so it records the reason as it
                // stands on this step.
                eventLogger.logEvent(AnalyticsParameter.EVENT_DELETE_ACCOUNT, bundle)
                activity.stepManager.goToStep(
                    DeleteAccountStep.STEP3 to false
                )
            }
            7 -> {

                // The toolbar back and close taps use fixed labels and the toolbar screen area
                // instead of button text.
                DeleteAccountActivity.getLoadingController(activity).trackElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )

                activity.onBackPressed()
            }
            8 -> {

                DeleteAccountActivity.getLoadingController(activity).trackElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_CLOSE.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )

                // Close goes through stepManager's onClose callback, while back uses the
                // activity's onBackPressed.
                activity.stepManager.onClose.invoke()
            }
            9 -> {

                DeleteAccountEventLogger.logContentAreaClick(
                    DeleteAccountActivity.getLoadingController(activity),
                    (activity.dataBinding as DeleteAccountBinding).introStep.cancelButton.text.toString().lowercase(Locale.ROOT),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )

                // Cancel on the intro step calls the same onClose as the toolbar close button.
                activity.stepManager.onClose.invoke()
            }
            10 -> {

                DeleteAccountEventLogger.logContentAreaClick(
                    DeleteAccountActivity.getLoadingController(activity),
                    (activity.dataBinding as DeleteAccountBinding).introStep.continueButton.text.toString().lowercase(Locale.ROOT),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                // Continue moves from the intro step to STEP2 after logging the tap.
                activity.stepManager.goToStep(
                    DeleteAccountStep.STEP2 to false
                )
            }
            11 -> {

                DeleteAccountEventLogger.logContentAreaClick(
                    DeleteAccountActivity.getLoadingController(activity),
                    (activity.dataBinding as DeleteAccountBinding).doneStep.doneButton.text.toString().lowercase(Locale.ROOT),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )

                // The onboarding target is built and started from the activity held in
                // contextHolder, cast to DeleteAccountActivity; any other value throws
                // ClassCastException.
                activity.callManager.onboarding(activity.contextHolder.value as DeleteAccountActivity)
                    .start(activity.contextHolder.value as DeleteAccountActivity)
            }
            else -> {

                // Every caseId not listed above, including negative ones and values above 11,
                // lands here and logs a tap on the info section's link button.
                DeleteAccountEventLogger.logContentAreaClick(
                    DeleteAccountActivity.getLoadingController(activity),
                    (activity.dataBinding as DeleteAccountBinding).infoSection.linkButton.text.toString().lowercase(Locale.ROOT),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                (activity.contextHolder.value as DeleteAccountActivity).showSnackBar("TODO: Open WebView?")
            }
        }
    }
}

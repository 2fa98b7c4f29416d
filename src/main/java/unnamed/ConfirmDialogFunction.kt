/*
 * Runs one of several dialog actions chosen by an integer kind. Kind 0 creates the LogoutTracker
 * that the dialog's lazy click-actions value is expected to hold, and kind 1 returns a fade
 * duration as a Long. Kinds 2 and up log a click through that tracker, set a result, and dismiss
 * the dialog, in that order. The Any return type lets one class serve both value and action cases.
 */
package unnamed

import android.app.Activity
import java.util.Locale

public class ConfirmDialogFunction(private val dialog: LogoutDialogFragment, private val kind: Int) : Function0<Any> {

    // Kind 0 builds the tracker, 1 reads the fade duration, 2 and 3 handle the
    // negative and positive buttons, any other kind the back navigation
    override fun invoke(): Any {
        return when (kind) {
            0 -> LogoutTracker(dialog)
            // The duration is read from an integer resource through the binding root's context, so
            // the binding must already exist.
            1 -> dialog.dataBinding.root.context.resources
                    .getInteger(R.integer.transition_dialog_fade_duration).toLong()
            2 -> {
                // The logged name is the button's visible text in lowercase, so it follows the
                // current translation. The cast below throws ClassCastException if the lazy value
                // is not a LogoutTracker.
                val label = dialog.dataBinding.buttonNegative.text.toString().lowercase(Locale.ROOT)
                (dialog.clickActionsLazy.value as LogoutTracker).logElementClick(
                        label,
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                // The negative button and back both report RESULT_CANCELED; only the positive button reports
                // RESULT_OK.
                dialog.setResult(Activity.RESULT_CANCELED)
                // dismissAllowingStateLoss does not throw if the dialog's state has already been
                // saved, but in that case the dismissal can be lost when the state is restored.
                dialog.dismissAllowingStateLoss()
                // Unit is returned because invoke must produce an Any for every kind.
                Unit
            }
            3 -> {
                // The label here comes from the neutral button's text, while the result below is
                // RESULT_OK.
                val label = dialog.dataBinding.buttonNeutral.text.toString().lowercase(Locale.ROOT)
                (dialog.clickActionsLazy.value as LogoutTracker).logElementClick(
                        label,
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                dialog.setResult(Activity.RESULT_OK)
                dialog.dismissAllowingStateLoss()
                Unit
            }
            else -> {
                (dialog.clickActionsLazy.value as LogoutTracker).logElementClick(
                        AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_VIEW_CONTAINER.value,
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value
                )
                dialog.setResult(Activity.RESULT_CANCELED)
                dialog.dismissAllowingStateLoss()
                Unit
            }
        }
    }
}

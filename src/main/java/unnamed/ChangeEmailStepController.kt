package unnamed

import com.valmedex.section.screens.more.settings.account_security.ChangeEmailActivity

/**
 * Shows one step of the change email flow at a time. Once the new email is sent, finishOnBack is
 * set and back closes the screen from any step.
 */
class ChangeEmailStepController(val activity: ChangeEmailActivity) {

    var finishOnBack = false

    /** finishOnBack, by the name the back guard callback uses. */
    var bypassed: Boolean
        get() = finishOnBack
        set(value) {
            finishOnBack = value
        }

    var currentStep = ChangeEmailStep.PASSWORD_STEP

    fun showStep(step: ChangeEmailStep) {
        currentStep = step
        // The flipper holds the steps in ChangeEmailStep order.
        activity.dataBinding.vfSteps.displayedChild = step.ordinal
    }
}

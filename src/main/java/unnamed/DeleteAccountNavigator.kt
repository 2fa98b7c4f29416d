package unnamed

import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity

/**
 * Moves the delete account flow between its pages. A step is paired with whether it is reached by
 * going back. Once the last page is shown the flow is completed, and back closes the screen.
 */
class DeleteAccountNavigator(val activity: DeleteAccountActivity) {

    var currentStep: Pair<DeleteAccountStep, Boolean> = DeleteAccountStep.STEP1 to false

    var isCompleted = false

    /** Closes the screen. */
    val onClose: () -> Unit = { activity.finish() }

    fun goToStep(step: Pair<DeleteAccountStep, Boolean>) {
        currentStep = step
        // The flipper holds the pages in DeleteAccountStep order.
        activity.dataBinding.vfDeleteAccountContainer.displayedChild = step.first.ordinal
        if (step.first == DeleteAccountStep.FINISH) isCompleted = true
    }

    fun navigateTo(step: Pair<DeleteAccountStep, Boolean>) = goToStep(step)

    /** goToStep, by the name the deletion result observer uses. */
    fun onStep(step: Pair<DeleteAccountStep, Boolean>) = goToStep(step)
}

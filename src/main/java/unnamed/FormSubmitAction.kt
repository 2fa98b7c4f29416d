package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.request.UserEmailUpdateModel
import com.valmedex.section.screens.more.settings.account_security.ChangeEmailActivity

/**
 * Submit buttons of the change email flow. Kind 13 sends the password for an upgraded token and
 * moves on to the email step; kind 14 sends the new email and moves on to the confirm step. Each
 * sends only when the step's inputs pass their checks.
 */
class FormSubmitAction(val kind: Int, val controller: ChangeEmailUiController, val step: Any) : () -> Any? {

    override fun invoke(): Any? {
        val activity = controller.activity
        val validator = (activity.formLazy.value as ChangeEmailController).validator
        val checks = if (kind == 13) listOf(17) else listOf(15, 16)
        // Every check runs, so each invalid input shows its own error.
        val valid = checks.map { ValidationActionFunction(validator, it).invoke() as Boolean }.all { it }
        if (!valid) return Unit
        if (kind == 13) {
            val binding = step as ChangeEmailPasswordStepBinding
            activity.viewModel.requestUpgradedToken(binding.passwordInput.text)
                .observe(activity, StepObserver(activity, binding.passwordInput, ChangeEmailStep.EMAIL_STEP))
        } else {
            val binding = step as ChangeEmailEmailStepBinding
            activity.viewModel.updateUserAccountEmailData(
                UserEmailUpdateModel(binding.newEmailInput.text, binding.confirmEmailInput.text)
            ).observe(activity, StepObserver(activity, binding.newEmailInput, ChangeEmailStep.CONFIRM_STEP))
        }
        return Unit
    }

    /**
     * On success shows [next]; once the email is sent back closes the screen. A failure is shown
     * on [input], or as a snackbar when the answer has no message.
     */
    class StepObserver(
        val activity: ChangeEmailActivity,
        val input: com.valmedex.section.widgets.InputLayout,
        val next: ChangeEmailStep
    ) : Observer<CallResult<*>> {
        override fun onChanged(value: CallResult<*>) {
            when {
                value.status.isLoading -> ChangeEmailActivity.showLoading(activity, true)
                value.status.isSuccess -> {
                    ChangeEmailActivity.showLoading(activity, false)
                    val stepController = activity.getStepController()
                    if (next == ChangeEmailStep.CONFIRM_STEP) stepController.finishOnBack = true
                    stepController.showStep(next)
                }
                else -> {
                    ChangeEmailActivity.showLoading(activity, false)
                    val error = activity.processRemoteError(value.status.payload)
                    if (error.isNullOrEmpty()) {
                        activity.showSnackBar(activity.getString(StringResources.error_generic_body))
                    } else {
                        input.isErrorEnabled = true
                        input.error = error
                    }
                }
            }
        }
    }
}

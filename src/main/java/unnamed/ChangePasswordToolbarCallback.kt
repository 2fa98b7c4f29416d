package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.valmedex.network.models.request.UserPasswordUpdateModel
import com.valmedex.section.screens.more.settings.account_security.ChangePasswordActivity
import com.valmedex.support.helper.extensions.enableCondition

/**
 * The change password form's handlers: the help link callback, the watcher shared by the three
 * inputs, which enables save once all three hold text, and the save action, which checks the
 * inputs and sends the new password.
 */
class ChangePasswordToolbarCallback(val activity: ChangePasswordActivity) {

    val callback: (Int, String) -> Unit = { _, _ -> ChangePasswordProvider(activity, 6).invoke() }

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val binding = activity.dataBinding
            binding.btnChangePasswordSave.enableCondition(
                listOf(binding.currentPasswordInput, binding.newPasswordInput, binding.confirmPasswordInput).all { it.text.isNotEmpty() }
            )
        }
    }

    /**
     * Every check runs, so each invalid input shows its own error.
     */
    val onSubmit: (Int) -> Unit = {
        val validator = activity.viewModelLazy.value
        val valid = (19..21).map { ValidationActionFunction(validator, it).invoke() as Boolean }.all { it }
        if (valid) {
            val binding = activity.dataBinding
            activity.viewModel.updateUserAccountPasswordData(
                UserPasswordUpdateModel(binding.currentPasswordInput.text, binding.newPasswordInput.text, binding.confirmPasswordInput.text)
            ).observe(activity, NetworkResultObserver(6, activity, activity.formLazy.value))
        }
    }
}

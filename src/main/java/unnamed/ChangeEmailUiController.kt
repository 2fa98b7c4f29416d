package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.valmedex.section.screens.more.settings.account_security.ChangeEmailActivity
import com.valmedex.support.helper.extensions.android.start

/**
 * The change email screen's handlers: the watcher shared by the three inputs, which clears their
 * errors, and the help link of the password and email steps, which writes to support.
 */
class ChangeEmailUiController(val activity: ChangeEmailActivity) {

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val binding = activity.dataBinding
            listOf(binding.passwordStep.passwordInput, binding.emailStep.newEmailInput, binding.emailStep.confirmEmailInput)
                .forEach { it.isErrorEnabled = false }
        }
    }

    val stepCallback: (Int, String) -> Unit = { _, _ ->
        activity.callManager.openEmail(
            activity.getString(StringResources.help_valmedex_email_subject),
            activity.getString(StringResources.valmedex_email)
        ).start(activity)
    }
}

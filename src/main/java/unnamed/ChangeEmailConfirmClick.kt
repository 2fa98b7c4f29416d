package unnamed

import com.valmedex.section.screens.more.settings.account_security.ChangeEmailActivity

/**
 * Buttons of the change email confirm step: kind 0 opens the mail app and closes the screen, any
 * other kind closes the screen.
 */
class ChangeEmailConfirmClick(
    val controller: ChangeEmailUiController,
    val step: ChangeEmailConfirmStepBinding,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val activity: ChangeEmailActivity = controller.activity
        if (kind == 0) activity.callManager.openEmail(activity)
        activity.finish()
        return Unit
    }
}

package unnamed

import com.valmedex.section.screens.more.settings.account_security.ChangeEmailActivity

/**
 * Provider for [ChangeEmailActivity]: kinds 0 to 5 create the screen's helpers, any other kind
 * runs the back action.
 */
class ChangeEmailLambda(val activity: ChangeEmailActivity, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> activity
        1 -> ChangeEmailHolder(activity)
        2 -> ChangeEmailPresenter(activity)
        3 -> ChangeEmailController(activity)
        4 -> ChangeEmailStepController(activity)
        5 -> ChangeEmailUiController(activity)
        else -> {
            activity.onBackPressed()
            Unit
        }
    }
}

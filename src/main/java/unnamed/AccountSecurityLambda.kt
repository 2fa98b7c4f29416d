package unnamed

import com.valmedex.section.screens.more.settings.account_security.ProfileAccountSecurityActivity

// Lazy initializers and callbacks of the account security screen, selected by index.
class AccountSecurityLambda(val activity: ProfileAccountSecurityActivity, val index: Int) : () -> Any {

    override fun invoke(): Any {
        val activity = this.activity
        // Index 0 returns the activity itself, and indices 1 to 3 build a new helper on every
        // call.
        return when (index) {
            0 -> activity
            1 -> AccountSecurityCallbacks(activity)
            2 -> AccountSecurityListener(activity)
            3 -> AccountSecurityAnalytics(activity)
            else -> {
                activity.loadingLazy.value.logElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.key,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.key,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.key,
                    ScreenArea.SCREEN_AREA_TOOLBAR.key
                )
                activity.finish()
                Unit
            }
        }
    }
}

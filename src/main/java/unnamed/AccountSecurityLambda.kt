/*
 * Implements a zero-argument function whose result depends on the index: 0 returns the activity, 1
 * to 3 each build a new helper around it, and any other index logs a toolbar back-button click and
 * closes the screen.
 */
package unnamed

import com.valmedex.section.screens.more.settings.account_security.ProfileAccountSecurityActivity

// Lazy initializers and callbacks of the account security screen, selected by index.
class AccountSecurityLambda(val activity: ProfileAccountSecurityActivity, val index: Int) : () -> Any {

    override fun invoke(): Any {
        val activity = this.activity
        return when (index) {
            0 -> activity
            1 -> AccountSecurityCallback(activity)
            2 -> AccountSecurityRefresher(activity)
            3 -> AccountSecurityTracker(activity)
            else -> {
                // Reading value creates the lazily held object on its first access.
                activity.loadingLazy.value.logElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                activity.finish()
                // Returning Unit keeps this branch's result a non-null Any.
                Unit
            }
        }
    }
}

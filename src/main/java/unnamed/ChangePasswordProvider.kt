/*
 * Supplies objects and actions tied to a ChangePasswordActivity. Selector 0 returns the activity
 * itself, and 1 to 4 construct a new helper around it on every call. Selector 5 and the fallback
 * log an analytics element event, then go back or open a help email, and return Unit.
 */
package unnamed

import com.valmedex.section.screens.more.settings.account_security.ChangePasswordActivity
import com.valmedex.support.helper.extensions.android.start

/**
 * Provider for [ChangePasswordActivity]: [selector] picks the value created or the action run
 */
class ChangePasswordProvider(
    @JvmField val activity: ChangePasswordActivity,
    @JvmField val selector: Int
) : () -> Any {

    /**
     * Any selector outside 0 to 5 falls into the help branch rather than failing.
     */
    override fun invoke(): Any {
        return when (selector) {

            //the activity itself
            0 -> activity

            1 -> ChangePasswordToolbarCallback(activity)

            2 -> ChangePasswordHolder(activity)

            3 -> ChangePasswordEventLogger(activity)

            4 -> ChangePasswordValidator(activity)

            //back action
            5 -> {

                //log element event
                activity.loadingLazy.value.logElementEvent(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )

                // Back navigation runs only after the back event has been logged through
                // loadingLazy.
                activity.onBackPressed()
                Unit
            }

            //help action
            else -> {

                //log element event
                activity.loadingLazy.value.logElementEvent(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_HELP.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_LINK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_HELP.value,
                    ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                )

                //open help email
                activity.callManager.openEmail(activity.titleLazy.value.getString(StringResources.help_valmedex_email_subject), activity.titleLazy.value.getString(StringResources.valmedex_email)).start(activity.titleLazy.value)
                // The email subject and address strings, and the context that starts the intent,
                // all come from titleLazy's value.
                Unit
            }
        }
    }
}

/*
 * Dispatches on a case index. It either builds an object tied to ChangeNameActivity or runs one of
 * two click actions on it. Cases 0 to 4 return the activity itself or a new object around it. Case
 * 5 logs a help-link click, then starts an email intent built from two string resources. Any other
 * index logs a toolbar back click and navigates back.
 */
package unnamed

import com.valmedex.section.screens.more.profile.goals.ChangeNameActivity
import com.valmedex.support.helper.extensions.android.start
import unnamed.AnalyticsParameter.*
import unnamed.AnalyticsValue.SCREEN_AREA_CONTENT_AREA
import unnamed.AnalyticsValue.SCREEN_AREA_TOOLBAR

class ChangeNameClickProvider(
    val activity: ChangeNameActivity,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? = when(caseIndex) {
        0 -> activity
        1 -> ChangeNamePresenter(activity)
        2 -> ChangeNameHolder(activity)
        3 -> ChangeNameValidator(activity)
        4 -> ChangeNameAnalyticsLogger(activity)
        5 -> activity.run {
            analyticsLogger.logElementClicked(
                PARAMETER_ELEMENT_LABEL_HELP.value,
                PARAMETER_ELEMENT_TYPE_BUTTON_LINK.value,
                PARAMETER_ELEMENT_ACTION_HELP.value,
                SCREEN_AREA_CONTENT_AREA.value
            )
            callManager.openEmail(
                getString(R.string.help_valmedex_email_subject),
                getString(R.string.valmedex_email)
            ).start(this)
            // Makes the case's result Unit, whatever start returns.
            Unit
        }
        else -> activity.run {
            analyticsLogger.logElementClicked(
                PARAMETER_ELEMENT_LABEL_BACK.value,
                PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                SCREEN_AREA_TOOLBAR.value
            )
            onBackPressed()
        }
    }
}

/*
 * Wraps a data-settings-screen behaviour as a no-argument function, chosen by the action code
 * fixed at construction, so one object can be built now and invoked later. Both click branches log
 * through the activity's tracker before acting on the shared toggle binding. Because of that
 * shared binding, the continue branch sees every flip made earlier by the toggle-row branch.
 */
package unnamed

import com.valmedex.section.screens.standalone.consent.DataSettingsActivity
import com.valmedex.support.helper.authentication.SSOType

/**
 * Actions of the data settings screen: 0 creates the analytics logger,
 * 1 handles a click on the consent toggle row, any other value the continue button.
 */
class DataSettingsClickAction(val activity: DataSettingsActivity, val action: Int) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            // Returns the logger object itself rather than Unit, which is why invoke is typed as
            // Any.
            0 -> return DataSettingsEventLogger(activity)
            1 -> {
                /** Consent toggle row clicked */
                with(activity) {
                    analyticsTracker.logElementClick(
                        dataBinding.toggleTitle.text.toString().lowercase(),
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_TOGGLE.value,
                        AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value,
                        AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
                    )
                    // Inverts the switch in code, so a click on the row has the same effect as
                    // tapping the switch directly.
                    dataBinding.toggle.isChecked = !dataBinding.toggle.isChecked
                }
                return Unit
            }
            else -> {
                /** Continue button clicked */
                with(activity) {
                    analyticsTracker.logElementClick(
                        dataBinding.nextBtn.text.toString().lowercase(),
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
                        AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
                    )
                    // The choice is stored before SSO login starts and the screen finishes, so the
                    // grant status is already saved when login begins.
                    preferencesManager.dataGranted = if (dataBinding.toggle.isChecked) DataGrantStatus.GRANTED else DataGrantStatus.NOT_GRANTED
                    callManager.authSSO(activity, SSOType.LOGIN)
                    finish()
                }
                return Unit
            }
        }
    }
}

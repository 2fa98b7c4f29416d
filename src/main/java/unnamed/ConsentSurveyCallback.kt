/*
 * A function object whose kind chooses one action on the consent survey activity. Kind 0 builds
 * the tracker. Kinds 1, 2 and any other each log a click through that tracker first, then accept
 * and close, open the privacy link, or show the consent info dialog.
 */
package unnamed

import android.app.Activity

import com.valmedex.section.screens.standalone.consent.ConsentSurveyActivity
import com.valmedex.support.helper.extensions.android.start

/**
 * Kind 0 builds the ConsentSurveyTracker instance; every other kind casts lazyState.value to it, so
 * that value must be a ConsentSurveyTracker.
 */
class ConsentSurveyCallback(private val activity: ConsentSurveyActivity, private val kind: Int) : () -> Any {
    /**
     * Kinds 1 and 2 yield Unit; the last branch yields whatever showMessage returns.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> ConsentSurveyTracker(activity)
            1 -> {
                (activity.lazyState.value as ConsentSurveyTracker).trackElementClick(
                    activity.dataBinding.nextBtn.text.toString(),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_HEALTH_INFO_REQUEST.value
                )
                // RESULT_OK is set before finish so the launching screen receives it when this
                // activity closes.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            2 -> {
                (activity.lazyState.value as ConsentSurveyTracker).trackElementClick(
                    activity.dataBinding.privacyBtn.text.toString(),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_LINK.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_PRIVACY_POLICY.value
                )
                activity.callManager.openBrowser(activity.getString(StringResources.privacy_link)).start(activity)
                // The explicit Unit makes this branch's value Unit instead of the value returned
                // by start.
                Unit
            }
            else -> {
                (activity.lazyState.value as ConsentSurveyTracker).trackElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_NAME_INFO.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_LINK.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                // Any kind other than 0, 1 or 2 shows the consent info in the message dialog.
                activity.showMessage(StringResources.consent_title, StringResources.consent_description, StringResources.btn_ok)
            }
        }
    }
}

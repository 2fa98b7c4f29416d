/*
 * Sends one generic element-click analytics event for the consent survey. It refills the
 * activity's shared bundle, logs it, then passes the same bundle to the activity's analytics. Only
 * element name, type and action vary per call; screen area, topic and feature are fixed.
 */
package unnamed

import com.valmedex.section.screens.standalone.consent.ConsentSurveyActivity
import java.util.Locale

class ConsentSurveyTracker(val activity: ConsentSurveyActivity) {

    fun trackElementClick(elementName: String, elementType: String, eventAction: String) {
        activity.bundle.run {
            // The bundle is reused across calls, so clearing it first keeps keys from an earlier
            // event out of this one.
            clear()
            // Only the element name is lowercased with the root locale, so "Next" becomes "next"
            // on any device language; type and action go out as given.
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                elementName.lowercase(Locale.ROOT)
            )
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                elementType
            )
            putString(
                AnalyticsParameter.PARAMETER_EVENT_ACTION.value,
                eventAction
            )
            putString(
                AnalyticsParameter.PARAMETER_USER_ID.value,
                activity.viewModel.getGtmUserId()
            )
            putString(
                AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                ScreenArea.SCREEN_AREA_CONTENT_AREA.value
            )
            putString(
                AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                ScreenArea.FEATURE_SURVEY.value
            )
            putString(
                AnalyticsParameter.PARAMETER_FEATURE.value,
                ScreenArea.FEATURE_SURVEY.value
            )
            val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
            // The log prints the same bundle that is sent next, so it shows exactly the fields of
            // this event.
            AppLogger.log("Logged event ${event.value}\n with data: $this")
            activity.analytics.logEvent(
                event.value,
                this
            )
        }
    }
}

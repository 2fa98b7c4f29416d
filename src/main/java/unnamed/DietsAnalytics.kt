/*
 * Builds and logs element-click analytics events for the diets screen. logElementClick fills the
 * activity's shared bundle with the element details, the user id, the feature topic and the
 * feature, then hands it to logEvent. logEvent writes a log line and forwards the event name and
 * bundle to the activity's analytics.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.more.profile.health_nutrition.DietsActivity
import java.util.Locale

class DietsAnalytics(val activity: DietsActivity) {

    fun logElementClick(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String
    ) {

        with(activity.bundle) {

            // The bundle belongs to the activity and is reused, so it is cleared first to drop
            // keys left from an earlier event.
            clear()
            // The name is lowercased with Locale.ROOT, so "Vegan" is sent as "vegan" whatever the
            // device locale.
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                elementName.lowercase(Locale.ROOT)
            )

            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
            putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
            putString(
                AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId
            )

            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(
                AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                ScreenArea.FEATURE_TOPIC_PROFILE_HEALTH_DIETS.value
            )

            putString(AnalyticsParameter.PARAMETER_FEATURE.value,
                ScreenArea.FEATURE_MORE.value
            )

            logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, this)

        }

    }

    fun logEvent(event: AnalyticsParameter, value: Bundle) {

        AppLogger.tree.info("Logged event ${event.value}\n with data: $value")

        DietsActivity.DEFAULT_MODE
        activity.analytics.logEvent(event.value, value)

    }

}

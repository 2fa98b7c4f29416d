package unnamed

import android.os.Bundle
import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity
import java.util.Locale

class GoalsTracker(val activity: ProfileGoalsActivity) {

    fun trackElementClick(elementName: String, elementType: String, eventAction: String, screenArea: String) {
        with(activity) {
            // The activity's bundle is reused between events. It is cleared first so no parameter
            // from an earlier event is sent again.
            bundle.clear()
            // Locale.ROOT keeps the lowercased name the same on every device locale. In a Turkish
            // locale, for example, "I" would otherwise not become "i".
            bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(Locale.ROOT))
            bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
            bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
            bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, viewModel.getGtmUserId())
            bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            bundle.putString(
                AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                AnalyticsParameter.PARAMETER_ELEMENT_NAME_GOALS_OVERVIEW.value
            )
            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.value)
            // The label routes the call to this class's logEvent, with its debug log, and not to
            // any same-named member of the activity.
            this@GoalsTracker.logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, bundle)
        }
    }

    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }
}

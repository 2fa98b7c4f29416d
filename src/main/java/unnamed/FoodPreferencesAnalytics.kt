/*
 * Builds analytics payloads for clicks on the food preferences screen and passes them to the
 * activity's analytics, writing each event to the app log first.
 */
package unnamed

import android.os.Bundle

import com.valmedex.section.screens.more.profile.health_nutrition.FoodPreferencesActivity

import java.util.Locale

class FoodPreferencesAnalytics(val activity: FoodPreferencesActivity) {
    fun logElementClick(elementName: String, elementType: String, eventAction: String, screenArea: String) {
        val bundle = activity.bundle
        // The bundle belongs to the activity and is reused, so clearing it drops keys left over
        // from an earlier event.
        bundle.clear()
        
        val elementNameKey = AnalyticsParameter.PARAMETER_ELEMENT_NAME.key
        // Locale.ROOT keeps the lowercased name independent of the device locale.
        bundle.putString(elementNameKey, elementName.lowercase(Locale.ROOT))
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.key, elementType)
        bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.key, eventAction)
        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.key, activity.viewModel.gtmUserId)
        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.key, screenArea)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key, ScreenArea.FEATURE_TOPIC_PROFILE_HEALTH_ALLERGIES_INTOLERANCES.value)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.key, ScreenArea.FEATURE_MORE.value)
        
        logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, bundle)
    }
    
    /**
     * Uses the event's key as the event name and passes the bundle on unchanged.
     */
    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.key}\n with data: $value")
        activity.analytics.logEvent(event.key, value)
    }
}

/*
 * Logs a generic element-click analytics event for the profile privacy form. It fills the
 * activity's shared bundle with element and user values plus fixed feature values, writes the
 * bundle to AppLogger and sends it to the activity's analytics.
 */
package unnamed

import com.valmedex.section.screens.more.profile.community_settings.profile_privacy_form.ProfilePrivacyFormActivity
import java.util.Locale
import unnamed.AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
import unnamed.AnalyticsParameter.PARAMETER_ELEMENT_NAME
import unnamed.AnalyticsParameter.PARAMETER_ELEMENT_TYPE
import unnamed.AnalyticsParameter.PARAMETER_EVENT_ACTION
import unnamed.AnalyticsParameter.PARAMETER_FEATURE
import unnamed.AnalyticsParameter.PARAMETER_FEATURE_TOPIC
import unnamed.AnalyticsParameter.PARAMETER_SCREEN_AREA
import unnamed.AnalyticsParameter.PARAMETER_USER_ID
import unnamed.AnalyticsValue.FEATURE_MORE
import unnamed.AnalyticsValue.FEATURE_TOPIC_PROFILE_COMMUNITY_SETTINGS_BIO

class ProfilePrivacyFormAnalytics(private val activity: ProfilePrivacyFormActivity) {

    fun logElementClick(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String
    ) {
        activity.bundle.apply {
            // The bundle is reused across events, so clearing it drops keys left over from an
            // earlier event.
            clear()
            // Locale.ROOT keeps the lowercasing independent of the device locale, so "Save Bio"
            // becomes "save bio" on every device; the other values are stored unchanged.
            putString(
                PARAMETER_ELEMENT_NAME.value,
                elementName.lowercase(Locale.ROOT)
            )
            putString(PARAMETER_ELEMENT_TYPE.value, elementType)
            putString(PARAMETER_EVENT_ACTION.value, eventAction)
            putString(PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
            putString(PARAMETER_SCREEN_AREA.value, screenArea)
            putString(PARAMETER_FEATURE_TOPIC.value, FEATURE_TOPIC_PROFILE_COMMUNITY_SETTINGS_BIO.value)
            putString(PARAMETER_FEATURE.value, FEATURE_MORE.value)
            AppLogger.log("Logged event ${EVENT_GENERIC_ELEMENT_CLICK.value}\n with data: $this")
            activity.analytics.logEvent(EVENT_GENERIC_ELEMENT_CLICK.value, this)
        }
    }
}

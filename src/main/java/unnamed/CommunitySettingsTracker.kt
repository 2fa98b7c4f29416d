/*
 * Builds one analytics bundle per click in the screen's shared bundle. It sends that bundle
 * through the activity's analytics under the generic element click event, with the feature always
 * set to the More section.
 */
package unnamed

import com.valmedex.section.screens.more.profile.community_settings.CommunitySettingsActivity
import java.util.Locale

/**
 * Logs the element clicks of the community settings screen as generic element clicks.
 */
class CommunitySettingsTracker(private val activity: CommunitySettingsActivity) {

    fun elementClicked(elementName: String, elementType: String, eventAction: String, screenArea: String) {
        with(activity.screenBundle) {
            // The bundle is shared with the screen, so it is cleared first to drop keys left over
            // from earlier events.
            clear()
            // Only the element name is lowercased. The root locale is used so that a device
            // language such as Turkish cannot turn "I" into a dotless i.
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(Locale.ROOT))
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
            putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_MORE.value)
        }
        activity.analytics.logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value, activity.screenBundle)
    }
}

/*
 * Reports a community search event for the groups screen. The query text and result count come
 * from the caller, and the parent element is the current tab's label. It refills the activity's
 * shared bundle, logs it, then sends that same bundle.
 */
package unnamed

import com.valmedex.section.screens.community.groups.GroupsActivity
import java.util.Locale

class GroupsSearchTracker(val activity: GroupsActivity) {

    fun trackSearch(querySearch: String, queryCount: String) {
        activity.bundle.run {
            // Cleared first so keys left from an earlier event in the shared bundle are not sent
            // again.
            clear()
            // Both values are sent exactly as passed, with no lowercasing and no "-" for empty
            // strings.
            putString(AnalyticsParameter.PARAMETER_QUERY_SEARCH.value, querySearch)
            putString(AnalyticsParameter.PARAMETER_QUERY_COUNT.value, queryCount)
            // If no tab exists at currentTabIndex, the parent is sent as "null".
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_PARENT.value,
                activity.dataBinding.tabs.getTabAt(activity.currentTabIndex)?.text.toString()
                    .lowercase(Locale.ROOT)
            )
            putString(
                AnalyticsParameter.PARAMETER_USER_ID.value,
                activity.viewModel.gtmUserId
            )
            putString(
                AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                ScreenArea.SCREEN_AREA_CONTENT_AREA.value
            )
            putString(
                AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                ScreenArea.FEATURE_TOPIC_COMMUNITY_GROUPS_SEARCH.value
            )
            putString(
                AnalyticsParameter.PARAMETER_FEATURE.value,
                ScreenArea.FEATURE_COMMUNITY.value
            )
            val event = AnalyticsParameter.EVENT_COMMUNITY_SEARCH
            AppLogger.log("Logged event ${event.value}\n with data: $this")
            activity.analytics.logEvent(
                event.value,
                this
            )
        }
    }

}

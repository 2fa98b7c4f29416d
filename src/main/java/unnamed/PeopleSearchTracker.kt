/*
 * Sends a community search analytics event from the people screen. It fills the activity's shared
 * bundle with the query, the result count, the selected tab label, the user id, the screen area,
 * the topic and the feature, then logs the event.
 */
package unnamed

import com.valmedex.section.screens.community.people.PeopleActivity
import java.util.Locale

class PeopleSearchTracker(@JvmField val activity: PeopleActivity) {
    fun trackSearch(querySearch: String, queryCount: String) {
        val bundle = activity.bundle
        // The activity's bundle is reused across events, so clearing it first keeps keys from an
        // earlier event out of this one.
        bundle.clear()

        bundle.putString(AnalyticsKey.PARAMETER_QUERY_SEARCH.value, querySearch)
        bundle.putString(AnalyticsKey.PARAMETER_QUERY_COUNT.value, queryCount)
        // If no tab exists at selectedTab, the safe call yields null and toString turns it into
        // the lowercase text "null".
        bundle.putString(
            AnalyticsKey.PARAMETER_ELEMENT_PARENT.value,
            activity.dataBinding.tabs.getTabAt(activity.selectedTab)?.text.toString().lowercase(Locale.ROOT)
        )
        bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
        bundle.putString(
            AnalyticsKey.PARAMETER_SCREEN_AREA.value,
            AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
        )
        bundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value,
            when (activity.pageType.ordinal) {
                0 -> AnalyticsValue.FEATURE_TOPIC_COMMUNITY_MY_FOLLOWERS_SEARCH.value
                1 -> AnalyticsValue.FEATURE_TOPIC_COMMUNITY_MY_FOLLOWING_SEARCH.value
                else -> "-"
            }
        )

        bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_COMMUNITY.value)

        val event = AnalyticsKey.EVENT_COMMUNITY_SEARCH
        AppLogger.instance.log(
            "Logged event " + event.value + "\n" +
                    " with data: " + bundle
        )
        activity.analytics.logEvent(event.value, bundle)
    }
}

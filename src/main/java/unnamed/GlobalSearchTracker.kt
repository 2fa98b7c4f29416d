/*
 * Reports a community search event for the global search screen. It fills the activity's shared
 * bundle from the search box, the result count of the selected tab and that tab's label.
 * getCurrentTabName supplies the label for both the element name and element parent fields.
 * Nothing is sent until the view model's query has at least three characters.
 */
package unnamed

import com.valmedex.section.screens.community.global_search.GlobalSearchActivity
import java.util.Locale

class GlobalSearchTracker(val activity: GlobalSearchActivity) {

    fun getCurrentTabName(): String {
        // The label of the tab at the activity's selected index is lowercased; if no tab exists at
        // that index, toString on the null text yields "null".
        return activity.dataBinding.tabs.getTabAt(activity.selectedTab)?.text.toString()
            .lowercase(Locale.ROOT)
    }

    fun trackSearchEvent() {
        // Short queries send nothing: "ab" is skipped, "abc" is tracked.
        if (activity.viewModel.query.length >= 3) {
            activity.bundle.run {
                // Clearing drops keys left in the shared bundle by any earlier event.
                clear()
                // The text comes from the search box, not the view model's query; an empty box is
                // sent as "-".
                putString(
                    AnalyticsParameter.PARAMETER_QUERY_SEARCH.value,
                    activity.searchInput.text.ifEmpty { "-" }.lowercase(Locale.ROOT)
                )
                // Tab 0 sends the people count, tab 1 groups and tab 2 professionals; any other
                // index gives an empty string, which becomes "-".
                putString(
                    AnalyticsParameter.PARAMETER_QUERY_COUNT.value,
                    when (activity.selectedTab) {
                        0 -> activity.viewModel.peopleSearchResultCount.toString()
                        1 -> activity.viewModel.groupsSearchResultCount.toString()
                        2 -> activity.viewModel.professionalsSearchResultCount.toString()
                        else -> ""
                    }.ifEmpty { "-" }.lowercase(Locale.ROOT)
                )
                putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                    getCurrentTabName()
                )
                putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_TAB.value
                )
                putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_PARENT.value,
                    getCurrentTabName()
                )
                putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
                putString(
                    AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                putString(
                    AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                    ScreenArea.FEATURE_TOPIC_COMMUNITY_GLOBAL_SEARCH.value
                )
                putString(
                    AnalyticsParameter.PARAMETER_FEATURE.value,
                    ScreenArea.FEATURE_COMMUNITY.value
                )
                val event = AnalyticsParameter.EVENT_COMMUNITY_SEARCH
                AppLogger.log("Logged event ${event.value}\n with data: $this")
                // The bundle logged just above is the one sent here under the community search
                // event name.
                activity.analytics.logEvent(event.value, this)
            }
        }
    }

}

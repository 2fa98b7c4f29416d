/*
 * Acts as a zero-argument supplier whose result depends on the index fixed at construction. It
 * returns the activity itself or a new controller or tracker, or it performs a side effect.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity

class ExploreBrowseMeditationSupplier(val activity: ExploreBrowseMeditationActivity, val index: Int)
    : Function0<Any> {

    /**
     * Indices 1 to 4 build a new object on every call. Index 5 and any other value log a toolbar
     * search-filter click, open the filter dialog and return Unit.
     */
    override fun invoke(): Any = when (index) {
        0 -> activity
        1 -> MeditationListController(activity)
        2 -> MeditationSearchController(activity)
        3 -> MeditationBrowseController2(activity)
        4 -> MeditationAnalyticsTracker(activity)
        5 -> {
            val tracker = ExploreBrowseMeditationActivity.topBehaviorOf(activity)
            val action = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH_FILTER.value
            tracker.trackMeditationElementClick(action, action, ScreenArea.SCREEN_AREA_TOOLBAR.value)
            activity.searchBehavior.openFilterDialog()
            Unit
        }
        else -> {
            val tracker = ExploreBrowseMeditationActivity.topBehaviorOf(activity)
            val action = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH_FILTER.value
            tracker.trackElementClick(action, action, ScreenArea.SCREEN_AREA_TOOLBAR.value, ScreenArea.FEATURE_TOPIC_MEDITATION_SEARCH.value)
            activity.searchBehavior.openFilterDialog()
            Unit
        }
    }
}

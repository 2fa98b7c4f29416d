/*
 * Supplies, by type code, either the workouts browse activity, a newly built helper for it, or a
 * filter-button action. Codes 1 to 4 construct a new object on every call. Code 5 and any other
 * code outside 0 to 4 track a toolbar search-filter click, open the filters dialog and return
 * Unit.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity

class WorkoutsScreenAction(
    private val activity: ExploreBrowseWorkoutsActivity,
    private val type: Int
):Function0<Any>{
    override fun invoke(): Any {
        return when(type){
            0 -> {
                activity
            }
            1 -> {
                BrowseWorkoutsHolder(activity)
            }
            2 -> {
                ExploreBrowseWorkoutsFilters(activity)
            }
            3 -> {
                BrowseWorkoutsActions(activity)
            }
            4 -> {
                ExploreWorkoutsTracker(activity)
            }
            5 -> {
                // Code 5 tracks the click with the toolbar area only; every other code also passes
                // the workouts-search feature topic.
                val tracker = ExploreBrowseWorkoutsActivity.getOverlayHelper(activity)
                val action = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH_FILTER.value
                tracker.trackButtonClick(action, action,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value)
                activity.searchBehavior.openFiltersDialog()
                Unit
            }
            else -> {
                val tracker = ExploreBrowseWorkoutsActivity.getOverlayHelper(activity)
                val action = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH_FILTER.value
                tracker.trackButtonClick(action, action,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value,
                    ScreenArea.FEATURE_TOPIC_WORKOUTS_SEARCH.value)
                activity.searchBehavior.openFiltersDialog()
                Unit
            }
        }
    }
}

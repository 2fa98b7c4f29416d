/*
 * Returns or runs one of several things for a breathing browse screen, chosen by kind. Kind 0
 * returns the activity itself, kinds 1 to 4 each build a new helper around it, and every other
 * kind records a toolbar search-filter click and then opens the filters dialog, returning Unit.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity

import kotlin.Unit

class BreathingActivityProvider(val activity: ExploreBrowseBreathingActivity, val kind: Int) : Function0<Any?> {

   override fun invoke(): Any? {
      return when(kind) {
         0 -> {
            activity
         }
         1 -> {
            BreathingBrowseController(activity)
         }
         2 -> {
            BreathingFilterController(activity)
         }
         3 -> {
            ExploreBreathingController(activity)
         }
         4 -> {
             BreathingAnalytics(activity)
         }
         5 -> {
            // Kind 5 passes the content controller to the static trackButtonClick and uses the
            // search-filter action value as both of the first two strings.
            val analytics = ExploreBrowseBreathingActivity.getContentController(activity)
            val action = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH_FILTER.value
            BreathingAnalytics.trackButtonClick(
               analytics,

               action,

               action,

               ScreenArea.SCREEN_AREA_TOOLBAR.value,
            )
            activity.searchBehavior.openFiltersDialog()
            Unit
         }
         else -> {
            // Any kind other than 0 to 5 lands here and, unlike kind 5, calls trackElementClick on
            // the controller itself with an extra breathing-search feature topic.
            val analytics = ExploreBrowseBreathingActivity.getContentController(activity)
            val action = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH_FILTER.value
            analytics.trackElementClick(

               action,

               action,

               ScreenArea.SCREEN_AREA_TOOLBAR.value,

               ScreenArea.FEATURE_TOPIC_BREATHING_SEARCH.value
            )
            // The dialog opens only after the click has been tracked.
            activity.searchBehavior.openFiltersDialog()
            Unit
         }
      }
   }
}

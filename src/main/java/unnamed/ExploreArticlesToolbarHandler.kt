/*
 * Handles toolbar events on the articles browse screen, and the constructor's kind decides what
 * the single argument means. With kind 0 it is a clicked view id: back and search taps are tracked
 * through getViewStateOf before the screen closes or search mode toggles, and the two filter taps
 * go through the activity's debouncer. Any other kind treats the argument as a filter-active flag
 * and sets the same icon on both filter buttons.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity
import com.valmedex.support.helper.extensions.android.hideKeyboard

class ExploreArticlesToolbarHandler(
    private val activity: ExploreBrowseArticlesActivity,
    private val kind: Int
) : Function1<Any, Unit> {

    override operator fun invoke(arg: Any) {
        // Kind 0 expects an Int, and any other argument type makes the cast throw
        // ClassCastException.
        if (kind == 0) {
            val id = arg as Int
            // Ids matching none of the five branches are ignored.
            if (id == ViewIds3.btnBackOption) {
                ExploreBrowseArticlesActivity.getViewStateOf(activity).trackButtonClick(AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                activity.finish()
            } else if (id == ViewIds3.btnSearchBackOption) {
                // Unlike plain back, this call adds the article search feature area, and it leaves
                // search mode instead of closing the screen.
                ExploreBrowseArticlesActivity.getViewStateOf(activity).trackButtonClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value,
                    ScreenArea.FEATURE_TOPIC_ARTICLES_SEARCH.value
                )
                hideKeyboard(activity)
                activity.searchBehavior.setSearchMode(false)
            } else if (id == ViewIds3.btnSearchOption) {
                val tracker = ExploreBrowseArticlesActivity.getViewStateOf(activity)
                val action = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH.value
                // The search action value is passed as both the label and the action.
                tracker.trackButtonClick(
                    action,
                    action,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value,
                    ScreenArea.FEATURE_TOPIC_ARTICLES_SEARCH.value
                )
                activity.searchBehavior.setSearchMode(true)
            } else if (id == ViewIds3.btnFilterOption) {
                // The two filter buttons differ only in the kind given to ExploreArticlesLambda, 5
                // here and 6 below.
                activity.debouncer.debounceRunLast(action = ExploreArticlesLambda(activity, 5)::invoke)
            } else if (id == ViewIds3.btnSearchFilterOption) {
                activity.debouncer.debounceRunLast(action = ExploreArticlesLambda(activity, 6)::invoke)
            }
        } else {
            // For example, true shows ic_navbar_filter_activated on imageButtonTwo and
            // imageButtonFour, and false shows ic_filter on both, so the two stay in step.
            val active = arg as Boolean
            val dataBinding = activity.dataBinding
            dataBinding.imageButtonTwo.setImageResource(
                if (active) DrawableResourceIds.ic_navbar_filter_activated else DrawableResourceIds.ic_filter
            )
            val filterToolbarIcon = if (active) DrawableResourceIds.ic_navbar_filter_activated else DrawableResourceIds.ic_filter
            dataBinding.imageButtonFour.setImageResource(filterToolbarIcon)
        }
    }
}

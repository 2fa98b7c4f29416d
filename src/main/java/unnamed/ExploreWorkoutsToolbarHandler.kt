/*
 * Handles toolbar events on the workouts browse screen, and the constructor's kind decides what
 * the single argument means. With kind 0 it is a clicked view id: back and search taps are tracked
 * through getOverlayHelper before the screen closes or search mode toggles, and the filter taps go
 * through the activity's debouncer. Otherwise the argument is a filter-active flag that sets both
 * filter button icons.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity
import com.valmedex.support.helper.extensions.android.hideKeyboard

class ExploreWorkoutsToolbarHandler(
    private val activity: ExploreBrowseWorkoutsActivity,
    private val kind: Int
) : Function1<Any, Unit> {

    override operator fun invoke(arg: Any) {
        // The argument must be an Int under kind 0 and a Boolean otherwise, or the cast throws
        // ClassCastException.
        if (kind == 0) {
            val id = arg as Int
            // Plain back only tracks the tap and closes the screen, and unknown ids fall through
            // with no effect.
            if (id == ViewIds3.btnBackOption) {
                ExploreBrowseWorkoutsActivity.getOverlayHelper(activity).trackButtonClick(AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                activity.finish()
            } else if (id == ViewIds3.btnSearchBackOption) {
                // The extra workouts search feature area marks this as a back from search mode,
                // which hides the keyboard and leaves search mode.
                ExploreBrowseWorkoutsActivity.getOverlayHelper(activity).trackButtonClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value,
                    ScreenArea.FEATURE_TOPIC_WORKOUTS_SEARCH.value
                )
                hideKeyboard(activity)
                activity.searchBehavior.setSearchMode(false)
            } else if (id == ViewIds3.btnSearchOption) {
                val tracker = ExploreBrowseWorkoutsActivity.getOverlayHelper(activity)
                val action = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH.value
                // The label and the action both carry the search action value.
                tracker.trackButtonClick(
                    action,
                    action,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value,
                    ScreenArea.FEATURE_TOPIC_WORKOUTS_SEARCH.value
                )
                activity.searchBehavior.setSearchMode(true)
            } else if (id == ViewIds3.btnFilterOption) {
                // Both filter buttons go through the debouncer, and only the WorkoutsScreenAction
                // kind differs, 5 versus 6.
                activity.debouncer.debounceRunLast(action = WorkoutsScreenAction(activity, 5)::invoke)
            } else if (id == ViewIds3.btnSearchFilterOption) {
                activity.debouncer.debounceRunLast(action = WorkoutsScreenAction(activity, 6)::invoke)
            }
        } else {
            // True sets ic_navbar_filter_activated on btnFilterOption and btnSearchFilterOption,
            // and false sets ic_filter on both.
            val active = arg as Boolean
            val dataBinding = activity.dataBinding
            dataBinding.btnFilterOption.setImageResource(
                if (active) DrawableResourceIds.ic_navbar_filter_activated else DrawableResourceIds.ic_filter
            )
            val filterToolbarIcon = if (active) DrawableResourceIds.ic_navbar_filter_activated else DrawableResourceIds.ic_filter
            dataBinding.btnSearchFilterOption.setImageResource(filterToolbarIcon)
        }
    }
}

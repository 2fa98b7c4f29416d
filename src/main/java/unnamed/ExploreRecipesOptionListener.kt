/*
 * Handles events from the recipe browse screen, and the kind given at construction decides how the
 * argument is read. Kind 0 takes an Int view id from a toolbar click, logs the click and then
 * closes the screen, leaves or enters search mode, or passes a filter action to the activity's
 * debouncer. Any other kind takes a Boolean and sets the filter icon on both the browse and search
 * toolbars. Because the argument is cast with as, a null or wrongly typed value throws
 * ClassCastException or NullPointerException instead of being ignored.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity
import com.valmedex.support.helper.extensions.android.hideKeyboard

/**
 * Handles the toolbar option clicks (kind 0) and the filter icon state (other kinds)
 * of ExploreBrowseRecipesActivity.
 */
class ExploreRecipesOptionListener(
    private val activity: ExploreBrowseRecipesActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // A view id that matches none of the branches below does nothing.
                val id = (param as Int)
                when(id) {
                    ViewIds.btnBackOption -> {
                        activity.emptyStateBehavior.logElementClick(
                            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                            ScreenArea.SCREEN_AREA_TOOLBAR.value,
                            ScreenArea.FEATURE_TOPIC_RECIPES.value
                        )
                        // The click is logged before finish, so the back event is recorded even
                        // though the screen closes.
                        activity.finish()
                    }
                    ViewIds.btnSearchBackOption -> {
                        activity.emptyStateBehavior.logElementClick(
                            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                            ScreenArea.SCREEN_AREA_TOOLBAR.value,
                            ScreenArea.FEATURE_TOPIC_RECIPES_SEARCH.value
                        )
                        // Hides the keyboard before leaving search mode, so it does not stay open
                        // over the browse list.
                        activity.hideKeyboard()
                        activity.searchBehavior.setSearchMode(false)
                    }
                    ViewIds.btnSearchOption -> {
                        // The search click uses the search parameter as both label and action, and
                        // it is logged under the recipes search topic.
                        activity.emptyStateBehavior.logElementClick(
                            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH.value,
                            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH.value,
                            ScreenArea.SCREEN_AREA_TOOLBAR.value,
                            ScreenArea.FEATURE_TOPIC_RECIPES_SEARCH.value
                        )
                        activity.searchBehavior.setSearchMode(true)
                    }
                    ViewIds.btnFilterOption -> {
                        // The filter action does not run directly; it is handed to the activity's
                        // debouncer, so how often it runs depends on debounceRunLast.
                        activity.debouncer.debounceRunLast(
                            action = BrowseRecipesAction(activity, 5)::invoke)
                    }
                    ViewIds.btnSearchFilterOption -> {
                        // Follows the same pattern as btnFilterOption, except that a different
                        // kind is passed to BrowseRecipesAction.
                        activity.debouncer.debounceRunLast(
                            action = BrowseRecipesAction(activity, 6)::invoke)
                    }
                }
            }
            else -> {
                val isFilterActive = param as Boolean
                val dataBinding = activity.dataBinding

                // Both toolbars get the same icon, so the filter state looks the same whichever
                // toolbar is showing.
                dataBinding.btnFilter.setImageResource(
                    if (isFilterActive) Drawables.ic_navbar_filter_activated else Drawables.ic_filter
                )

                dataBinding.btnFilterSearch.setImageResource(
                    if (isFilterActive) Drawables.ic_navbar_filter_activated else Drawables.ic_filter
                )
            }
        }
    }
}

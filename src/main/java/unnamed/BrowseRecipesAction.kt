/*
 * Returns, on demand, the recipe browse activity, a new instance of one of its helper classes, or
 * the result of a tap handler that logs an analytics click and opens the search filters dialog,
 * chosen by the kind given at construction.
 */
package unnamed

import unnamed.ExploreRecipesAnalytics.Companion.logTopicElementClick

import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity

class BrowseRecipesAction(
    val activity: ExploreBrowseRecipesActivity,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 1 to 4 build a fresh object on every invoke, so callers do not share the result.
        return when (kind) {
            0 -> {
                activity
            }
            1 -> {
                RecipesBehavior(activity)
            }
            2 -> {
                RecipesBrowseController(activity)
            }
            3 -> {
                ExploreRecipesController(activity)
            }
            4 -> {
                ExploreRecipesAnalytics(activity)
            }
            5 -> {
                activity.emptyStateBehavior.logTopicElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH_FILTER.key,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH_FILTER.key,
                    ScreenArea.SCREEN_AREA_TOOLBAR.key
                )
                activity.searchBehavior.openFiltersDialog()
                Unit
            }
            else -> {
                // Every kind outside 0 to 5, negative ones included, lands here; unlike kind 5 it
                // adds the recipes search feature topic, and both branches return Unit after
                // opening the dialog.
                activity.emptyStateBehavior.logElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH_FILTER.key,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH_FILTER.key,
                    ScreenArea.SCREEN_AREA_TOOLBAR.key,
                    ScreenArea.FEATURE_TOPIC_RECIPES_SEARCH.key
                )
                activity.searchBehavior.openFiltersDialog()
                Unit
            }

        }
    }
}

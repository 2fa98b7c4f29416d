/*
 * Acts as one function object whose integer selector picks what invoke returns. Selector 0 returns
 * the activity itself, 1 to 4 build a new helper around the activity, and 5 or any other value
 * records a toolbar filter click, opens the filter sheet and returns Unit.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity

class ExploreArticlesLambda(val activity: ExploreBrowseArticlesActivity, val value: Int):()->Any {
    override fun invoke(): Any {
        return when (value) {
            0 -> {
                activity
            }
            1 -> {
                ArticlesPresenter(activity)
            }
            2 -> {
                ArticleFilterController(activity)
            }
            3-> {
                ExploreArticlesBookmarkController(activity)
            }
            4 -> {
                ExploreArticlesTracker(activity)
            }
            5 -> {
                ExploreBrowseArticlesActivity.getViewStateOf(activity).trackButtonClick(AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH_FILTER.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH_FILTER.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                activity.searchBehavior.openFilterSheet()
                Unit
            }else -> {
                ExploreBrowseArticlesActivity.getViewStateOf(activity).trackButtonClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH_FILTER.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH_FILTER.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value,
                    ScreenArea.FEATURE_TOPIC_ARTICLES_SEARCH.value
                )
                activity.searchBehavior.openFilterSheet()
                Unit
            }
        }
    }
}

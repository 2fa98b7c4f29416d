/*
 * Acts as a zero-argument function whose result depends on an action code fixed at construction.
 * Code 0 returns the activity itself. Codes 1 to 4 wrap the activity in a handlers, search,
 * controllers or analytics helper. Every other code tracks a toolbar search-filter click, opens
 * the search filters and returns Unit.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity

class ExploreBrowseAudioBooksAction(private val activity: ExploreBrowseAudioBooksActivity, val action: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when(action) {
            0 -> activity
            1 -> AudioBooksHandlers(activity)
            2 -> AudioBooksSearch(activity)
            3 -> AudioBooksControllers(activity)
            4 -> AudioBooksAnalytics(activity)
            // Code 5 also passes the audiobooks-search feature topic to trackElementClick; apart
            // from that it matches the default branch.
            5 -> {
                with(activity) {
                    // The same key is used as both the element label and the element action.
                    val searchFilter = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH_FILTER.key
                    bookmarksBehavior.trackElementClick(searchFilter, searchFilter,
                    AnalyticsValue.SCREEN_AREA_TOOLBAR.key, AnalyticsValue.FEATURE_TOPIC_AUDIOBOOKS_SEARCH.key
                    )
                    searchBehavior.showFilters()
                }
                Unit
            }
            else -> {
                with(activity) {
                    val searchFilter = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH_FILTER.key
                    bookmarksBehavior.trackElementClick(searchFilter,
                    searchFilter, AnalyticsValue.SCREEN_AREA_TOOLBAR.key
                    )
                    searchBehavior.showFilters()
                }
                Unit
            }
        }
    }
}

package unnamed

import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity

/**
 * Names BreathingBrowseController builds in its unused fields: the options helper is the screen's
 * options listener; the favorites controller and its data source hold what they are given (no
 * caller reads a member of them).
 */
typealias BreathingOptionsAdapterHelper = BreathingOptionsListener

class ListingsFavoritesController(
    val activity: ExploreBrowseBreathingActivity,
    val dataSource: BreathingFavoritesDataSource
)

class BreathingFavoritesDataSource(val analytics: BreathingAnalytics)

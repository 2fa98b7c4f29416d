package unnamed

import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity

/**
 * Merged lazy factory: kind picks what is built from first and second.
 * 5: the audiobook search results adapter (first the activity, second its search holder); taps go
 * to AdapterEventRouter 23, the empty and error states to 24.
 * Other kinds (26: my-day retry) are for their owners.
 */
class RecipesTagsFactory(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> AudioBookListLoader(
            ((first as ExploreBrowseAudioBooksActivity).dataBinding as AudiobooksBinding).rvSearchItems,
            AdapterEventRouter(second, 23),
            AdapterEventRouter(second, 24)
        )
        // 26: the My Day section error state's retry: refetches only that section.
        26 -> (first as DashboardDataController).fetchSectionDashboardData(section = second as MyDaySection)
        else -> throw IllegalStateException("RecipesTagsFactory kind $kind has no branch")
    }
}

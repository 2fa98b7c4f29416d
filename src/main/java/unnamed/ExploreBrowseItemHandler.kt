/*
 * Routes clicks from the audiobook browse list to bookmark, open and analytics actions, and shows
 * or hides the screen's search and tab controls. Extension accessors expose the activity's
 * behaviors under shorter names. onSelection forwards to onItemClicked. That method uses the
 * refresh behavior for bookmarking and opening, and the bookmarks behavior for analytics.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import com.valmedex.support.helper.extensions.showCondition

/** The audiobook screen's behaviors under the names their callers use. */
val ExploreBrowseAudioBooksActivity.searchBehavior get() = getSearchBehavior()
val ExploreBrowseAudioBooksActivity.refreshBehavior get() = getRefreshBehavior()
val ExploreBrowseAudioBooksActivity.listBehavior get() = getSearchBehavior()
/** The audiobook screen's list actions (bookmarks, opening an exercise). */
fun ExploreBrowseAudioBooksActivity.browseViewModel() = getRefreshBehavior()
val ExploreBrowseAudioBooksActivity.bookmarksBehavior get() = ExploreBrowseAudioBooksActivity.getBookmarksBehavior(this)

/** AdapterEventRouter (modes 19-22) names the audiobook browse handler this way. */
typealias AudioBooksFragment = ExploreBrowseItemHandler

class ExploreBrowseItemHandler(val activity: ExploreBrowseAudioBooksActivity) {

    var selectedTab = 0
    var isLoading = false
    var tabsVisible = false

    /**
     * lazy calls the provider only on the first read of value and then caches the result. The
     * provider object itself is built along with the handler, with mode 1 here and mode 0 for
     * bookmarkTracker.
     */
    val categoryTracker = lazy(
        AudioBooksListProvider(
            activity,
            this,
            1,
        )
    )

    val bookmarkTracker = lazy(
        AudioBooksListProvider(
            activity,
            this,
            0,
        )
    )

    val itemListener = ExploreBrowseClickListener(
        activity,
        0,
    )

    fun onSelection(adapter: RecyclerView.Adapter<*>, item: Any, clickType: Enum<*>) =
        onItemClicked(adapter, item, clickType)

    fun onItemClicked(
        adapter: RecyclerView.Adapter<*>,
        item: Any,
        clickType: Enum<*>,
    ) {
        // A FAV click on an ExerciseItemClick flips its bookmark: isBookmarked false calls
        // bookmarkExercise and true calls removeBookmarkExercise. A null isBookmarked, or any
        // other item type, does nothing.
        if (clickType == ClickType.FAV) {
            val exercise = (item as? ExerciseItemClick)
            val behavior = activity.refreshBehavior
            if (exercise != null) {
                exercise.model.run {
                    isBookmarked?.let { bookmark ->
                        val callback = exercise.callback
                        if (!bookmark) behavior.bookmarkExercise(id, name, callback, false) else
                            behavior.removeBookmarkExercise(id, name, callback, false)
                    }
                }
            }
        } else if (clickType == ClickType.CARD && item is ExerciseItemClick) {
            val exercise = item
            val analytics = activity.bookmarksBehavior
            val example = exercise.model
            // A null name or category is sent as "-". For example, a card with name "Sleep" and no
            // category is tracked as ("Sleep", "-") before the exercise opens.
            AudioBooksAnalytics.trackTabClick(analytics,
                example.name ?: "-",
                example.category ?: "-")
            activity.refreshBehavior.openExercise(example.id, exercise.callback)
        }
    }

    fun setControlsVisible(visible: Boolean) {
        // The four header buttons pass false as the second showCondition argument, while the tabs
        // container and tab bar use its default.
        arrayOf(
            activity.dataBinding.searchButton,
            activity.dataBinding.closeButton,
            activity.dataBinding.filterButton,
            activity.dataBinding.clearButton,
        ).forEach { it.showCondition(visible, false) }
        activity.dataBinding.flExploreBrowseTabsContainer.showCondition(visible)
        activity.dataBinding.tblExploreBrowseTabs.showCondition(visible)
    }

}

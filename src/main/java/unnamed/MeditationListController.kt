package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.showCondition

/** The meditation browse behavior goes by these names in its callers. */
typealias BrowseMeditationBehavior = MeditationListController
typealias MeditationBrowseController = MeditationListController
typealias BrowseMeditationHolder = MeditationListController
typealias MeditationSelectionHandler = MeditationListController
typealias ExploreSelectionHolder = MeditationListController

/**
 * Browse part of the meditation screen: the All list (categories grid) and the Saved list with its
 * tabs. Clicks in both lists come to onSelection.
 */
class MeditationListController(val activity: ExploreBrowseMeditationActivity) {

    var selectedTab = 0
    var tabsVisible = false

    val listAdapter = lazy(MeditationListFactory(activity, this, 0))
    val bookmarksAdapter = lazy(MeditationListFactory(activity, this, 1))
    /** The Saved list adapter, paged by ExploreScreenPager 8. */
    @JvmField
    val bookmarksLoader = bookmarksAdapter

    /** false shows the All list, true the Saved list. */
    fun showSaved(show: Boolean) {
        activity.dataBinding.rvExploreMeditationAll.showCondition(!show)
        activity.dataBinding.rvExploreMeditationSaved.showCondition(show)
    }

    /** The toolbar's search and filter buttons and the tabs show only once there is content. */
    fun setButtonsVisible(visible: Boolean) {
        activity.dataBinding.apply {
            for (button in listOf(btnSearchBackOption, btnSearchOption, btnFilterOption, btnSearchFilterOption)) {
                button.showCondition(visible, false)
            }
            tblExploreBrowseTabs.showCondition(visible)
        }
    }

    /** The All/Saved tabs show only while there are saved exercises. */
    fun updateTabsVisibility(visible: Boolean) {
        activity.dataBinding.tblExploreBrowseTabs.showCondition(visible)
    }

    /**
     * FAV toggles the exercise's bookmark (a null isBookmarked changes nothing), CARD opens the
     * exercise, SEE_MORE on a category header opens that category.
     */
    fun onSelection(adapter: RecyclerView.Adapter<*>, item: Any, type: Enum<*>) {
        val controller = activity.filterBehavior
        when {
            type == ClickType.FAV && item is ExploreMeditationExerciseModel -> {
                val refresh = { adapter.notifyDataSetChanged() }
                when (item.isBookmarked) {
                    false -> controller.bookmarkExercise(item.id, item.name, refresh, true)
                    true -> controller.removeBookmark(item.id, item.name, refresh, true)
                    null -> Unit
                }
            }
            type == ClickType.CARD && item is ExploreMeditationExerciseModel -> {
                (activity.topBehaviorLazy.value as MeditationAnalyticsTracker)
                    .trackMeditationCardClick(item.name, item.category.jsonValue)
                controller.startExercise(item.id, null)
            }
            type == ClickType.SEE_MORE && item is HeaderItem3 ->
                activity.callManager.browseMeditationCategory(activity, item.header, item.slug).start(activity)
        }
    }
}

package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity
import com.valmedex.section.screens.explore.browse.workouts.list_workout.WorkoutItemViewHolder
import com.valmedex.section.screens.explore.browse.workouts.tabs_workout.WorkoutCategoriesGridViewHolder
import com.valmedex.section.screens.explore.browse.workouts.tabs_workout.WorkoutCategoriesHeaderViewHolder
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.showCondition

/**
 * The listing part of the workouts browse screen: the All tab (category headers and grids) and the
 * Saved tab (the paged bookmarked workouts), the tab state and the clicks on their items.
 */
class BrowseWorkoutsHolder(val activity: ExploreBrowseWorkoutsActivity) {

    var selectedTab = 0

    /** True when the bookmarked workouts list has at least one entry. */
    var isLoaded = false

    val adapter = lazy {
        object : BaseListAdapter(
            listOf(
                AdapterSettings(WorkoutCategoriesGridViewHolder::class, WorkoutListState::class, ResourceIds.item_explore_workout_grid),
                AdapterSettings(WorkoutCategoriesHeaderViewHolder::class, SectionHeaderItem2::class, ResourceIds.item_explore_category)
            ),
            SelectionCallback(this@BrowseWorkoutsHolder as Any, 7), ErrorViews(7), recyclerView = activity.dataBinding.rvExploreWorkoutsAll
        ) {
            override val adapterDiff: ItemDiffCallback = ItemDiffer(Any::class, 13)
        }
    }

    @JvmField val bookmarksLoader = lazy {
        object : BaseListAdapter(
            listOf(AdapterSettings(WorkoutItemViewHolder::class, ExploreModel::class, ResourceIds.item_explore_workout)),
            SelectionCallback(this@BrowseWorkoutsHolder as Any, 8), ErrorViews(8), recyclerView = activity.dataBinding.rvExploreWorkoutsSaved
        ) {
            override val adapterDiff: ItemDiffCallback = ItemDiffer(14)
        }
    }

    /**
     * The toolbar buttons and the tabs are shown only once there are workouts to browse.
     */
    fun setControlsVisible(visible: Boolean) {
        with(activity.dataBinding) {
            listOf(btnSearchOption, btnFilterOption).forEach { it.showCondition(visible, false) }
            flExploreBrowseTabsContainer.showCondition(visible)
            tblExploreBrowseTabs.showCondition(visible)
        }
    }

    /**
     * The Saved tab can be chosen only while there are bookmarked workouts; without any, the All
     * tab is selected again.
     */
    fun refreshTabs(hasResults: Boolean) {
        val tabs = activity.dataBinding.tblExploreBrowseTabs
        tabs.getTabAt(1)?.view?.isEnabled = hasResults
        if (!hasResults && selectedTab == 1) tabs.getTabAt(0)?.select()
    }

    @Suppress("UNCHECKED_CAST")
    fun onSelection(adapter: RecyclerView.Adapter<*>, item: Any, type: Enum<*>) {
        val card = item as? WorkoutSearchCard
        when (type) {
            ClickType.SEE_MORE -> {
                // The header row hands over its title and slug (ItemClickAction 26)
                val header = item as WorkoutHeaderContent
                ExploreBrowseWorkoutsActivity.getOverlayHelper(activity).trackButtonClick(
                    header.category.lowercase(),
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEE_MORE.value,
                    ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                )
                val workouts = activity.viewModel.workouts?.get(header.categorySlug) ?: return
                activity.callManager.browseWorkoutCategory(activity, header.category, header.categorySlug, workouts).start(activity)
            }
            ClickType.FAV -> card?.item?.run {
                val id = workoutId ?: return
                val onCompleted = card.loadingCallback as () -> Unit
                if (!workoutIsBookmarked) activity.listBehavior.bookmarkWorkout(workoutName ?: "-", id, false, onCompleted)
                else activity.listBehavior.archiveWorkout(workoutName ?: "-", id, false, onCompleted)
            }
            ClickType.CARD -> card?.item?.run {
                ExploreBrowseWorkoutsActivity.getOverlayHelper(activity)
                    .trackCardClick(workoutName ?: "-", workoutType ?: "-", AnalyticsValue.FEATURE_TOPIC_WORKOUTS.value)
                val id = workoutId ?: return
                activity.listBehavior.openWorkouts(id, card.loadingCallback as () -> Unit)
            }
        }
    }
}

/*
 * Runs search mode and the filter tag cloud on the breathing browse screen. Writing isActive calls
 * setSearchVisible, which switches between the listings and search containers and submits the
 * current query. When search opens and filters exist, it rebuilds the chips from every selected
 * filter. openFiltersDialog hands the current filters to a bottom sheet. The listeners and lazy
 * adapters get the activity and this controller, so they can call back into it.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.tuples.NTuple2
import com.valmedex.support.helper.tuples.then

/** Names AdapterEventRouter (modes 27, 28) uses for the breathing search part. */
typealias BrowseBreathingSearchHolder = BreathingFilterController
typealias BreathingListItem = BreathingExerciseCard
typealias BreathingTracker = BreathingAnalytics

/** The breathing screen's list actions (bookmarks, opening an exercise). */
fun ExploreBrowseBreathingActivity.browseViewModel() = listingsController

/**
 * Each instance belongs to one activity and reads its dataBinding and viewModel every time instead
 * of caching them.
 */
class BreathingFilterController(val activity: ExploreBrowseBreathingActivity) {
    /**
     * Backing flag for isActive. setSearchVisible sets it before the views change, so it is
     * already updated when the search is submitted.
     */
    var searchActive = false
    val searchWatcher =
        BreathingSearchTextWatcher(this)

    val tagAdapter =
        BreathingOptionsListener(activity, 1)
    val tagListener =
        BreathingFilterListener(activity, this, 0)
    val filterListener =
        BreathingFilterListener(activity, this, 1)
    /** Chip taps and chip close taps of the filter tag cloud. */
    val chipSelectionBlock get() = filterListener
    val chipSelectionCloseBlock get() = tagListener

    /** Search results: taps go to the browse controller (AdapterEventRouter 26). */
    val searchAdapter = lazy {
        BreathingExerciseAdapter(activity.dataBinding.rvSearchItems, AdapterEventRouter(activity.browseBehavior, 26))
    }

    /** The search results adapter, paged by ExploreScreenPager 7. */
    @JvmField
    val searchLoader = searchAdapter

    /**
     * The ButtonClickHandler built with mode 7 serves as the lazy initializer, so it runs only
     * once, on the first access.
     */
    val viewModelLazy =
        lazy(ButtonClickHandler(7, activity, this))

    /** Setting it opens or closes search (and rebuilds the filter tags). */
    var isActive: Boolean
        get() = searchActive
        set(value) = setSearchVisible(value)

    /** Tells the toolbar filter icons whether filters are active. */
    val onActiveChanged: (Boolean) -> Unit = { hasFilters -> tagAdapter.invoke(hasFilters) }

    fun openFiltersDialog() {
        // The filters may be null; they are put under "FILTERS" unchanged, so the sheet receives
        // whatever is selected now.
        val selectedFilters = activity.viewModel.selectedFilters
        val filtersBottomSheet =
            FiltersBottomSheet().apply {
                this.arguments =
                    Bundle().apply {
                        this.putParcelable(
                            "FILTERS",
                            selectedFilters
                        )
                    }
            }

        // The request code 6058 goes with the sheet, so any handler for the sheet's result has to
        // match it.
        filtersBottomSheet.showForResult(activity.activityRef, 6058)
    }

    /**
     * Closing search only swaps the containers and leaves the chip cloud unchanged; the tags are
     * rebuilt only when search opens.
     */
    fun setSearchVisible(isActive: Boolean) {
        searchActive = isActive
        val binding = activity.dataBinding

        binding.listingsContainer.showCondition(isActive.not())
        binding.searchContainer.showCondition(isActive)
        if (isActive) {
            // The search is submitted before the filter check, so the query still runs when there
            // are no filters and the early return skips the chips.
            submitSearch()
            val selectedFilters = activity.viewModel.selectedFilters

            if (selectedFilters == null)
                return

            val tagList = mutableListOf<CloudTagModel>()
            val selectedCategoryFilters = selectedFilters.selectedCategoryFilters
            // Only triples whose third value is true become chips; their first and second values
            // are turned into strings. Category chips come first, then difficulty, breathing
            // pattern and duration. Example: two categories with one selected, and no other
            // selections, gives a single chip.
            tagList.addAll(selectedCategoryFilters.filter { it.third }
                .map {
                    CloudTagModel(
                        it.first.toString(),
                        it.second.toString(),
                        isSelected = it.third,
                        dismissible = true
                    )
                })
            val selectedDifficultyFilters = selectedFilters.selectedDifficultyFilters
            tagList.addAll(selectedDifficultyFilters.filter { it.third }
                .map {
                    CloudTagModel(
                        it.first.toString(),
                        it.second.toString(),
                        isSelected = it.third,
                        dismissible = true
                    )
                })

            val selectedBreathingPatternFilters =
                selectedFilters.selectedBreathingPatternFilters

            tagList.addAll(
                selectedBreathingPatternFilters.filter { it.third }
                    .map {
                        CloudTagModel(
                            it.first.toString(),
                            it.second.toString(),
                            isSelected = it.third,
                            dismissible = true
                        )
                    }
            )
            val selectedDurationFilters = selectedFilters.selectedDurationFilters
            tagList.addAll(
                selectedDurationFilters.filter { it.third }
                    .map {
                        CloudTagModel(
                            it.first.toString(),
                            it.second.toString(),
                            isSelected = it.third,
                            dismissible = true
                        )
                    }
            )

            activity.dataBinding.cgFilters.run {
                replaceTags = tagList

                // A non-empty list shows the chips with no empty model. An empty list, as when
                // filters exist but none are selected, shows the EMPTY state with the filters tip.
                val viewState: NTuple2<ViewState, EmptyStateModel?> =
                    if (tagList.isNotEmpty()) (ViewState.NORMAL then null)
                    else
                        (ViewState.EMPTY then EmptyStateModel(
                            iconRes = DrawableResourceIds.ic_vector,
                            message = context.getString(
                                StringResources.explore_search_filters_tip
                            )
                        ))
                this.toggleViewState = viewState
            }
        }
    }

    fun submitSearch() {
        // The edit field's text is passed as it is, with no trimming, so an empty field still
        // triggers a search.
        val query = activity.dataBinding.tfSearchEdit.text
        activity.listingsController.searchExercises(query)
    }

    companion object {
        @JvmStatic
        fun joinSelectedLabels(values: List<Triple<String, String, Boolean>>?): String {
            return values
                ?.filter { it.third }
                ?.map { it.second }
                ?.joinToString(",")
                ?: ""
        }
    }
}

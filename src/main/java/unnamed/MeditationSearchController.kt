/*
 * Drives search mode on the meditation browse screen. Toggling it swaps the listing and search
 * containers, submits the current query, and rebuilds the filter tag cloud from the view model's
 * selected filters. It owns the listeners for search text, tag taps and filter state, creates the
 * filter dialog handler and search results adapter lazily, and opens the filters bottom sheet.
 * isActive and setSearchActive go through setSearchMode, while assigning isSearchActive directly
 * changes only the flag.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.valmedex.section.screens.explore.browse.meditation.BrowseMeditationViewModel
import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.tuples.then

/** SelectionCallback names the search controller this way. */
typealias ExploreMeditationSearchHandler = MeditationSearchController

/** ExploreScreenPager (case 9) names the search controller this way. */
typealias BrowseMeditationSearchHolder = MeditationSearchController

class MeditationSearchController(val activity: ExploreBrowseMeditationActivity) {


    @set:JvmName("assignSearchActive")
    var isSearchActive = false

    val searchListener = CallbackTextWatcher(this)

    val tagListener = ExploreBrowseMeditationListener(activity, 1)

    val primaryTagListener = TagSelectionCallback(activity, this, 0)
    val secondaryTagListener = TagSelectionCallback(activity, this, 1)

    /**
     * ButtonClickHandler kind 9 is the lazy initializer, so it runs only on the first read of
     * filterDialog.value.
     */
    val filterDialog = lazy(ButtonClickHandler(9, activity, this))

    /**
     * Search results: card and bookmark taps go to the browse behavior's onSelection, the empty
     * and error states to SelectionCallback kind 2.
     */
    val searchAdapter = lazy {
        // The adapter binds to rvSearchItems, so the activity's dataBinding must be a
        // SearchListBinding when the value is first read.
        ExploreMeditationExerciseAdapter(
            (activity.dataBinding as SearchListBinding).rvSearchItems,
            AdapterEventRouter(activity.browseBehavior, 29),
            SelectionCallback(this, 2)
        )
    }

    /** The search results adapter, paged by ExploreScreenPager 9. */
    @JvmField
    val searchLoader = searchAdapter

    /**
     * Returns the same CallbackTextWatcher instance as searchListener.
     */
    val searchTextWatcher get() = searchListener
    /** Observes whether filters are active and updates the toolbar filter icons. */
    val filtersCallback: (Boolean) -> Unit = { hasFilters -> tagListener.invoke(hasFilters) }
    /** Chip taps (kind 1) and chip close taps (kind 0) of the filter tag cloud. */
    val onChipSelection: (Sequence<View>, Boolean) -> Unit = { views, selected -> secondaryTagListener.invoke(views, selected) }
    /**
     * filtersCallback and onActiveChanged both forward to the same tagListener.
     */
    val onChipClose: (View, List<CloudTagModel>) -> Unit = { view, tags -> primaryTagListener.invoke(view, tags) }

    /**
     * Behaves the same as assigning isActive.
     */
    fun setSearchActive(active: Boolean) = setSearchMode(active)

    /** Setting it opens or closes search (and rebuilds the filter tags). */
    var isActive: Boolean
        get() = isSearchActive
        set(value) = setSearchMode(value)

    /** Tells the toolbar filter icons whether filters are active. */
    val onActiveChanged: (Boolean) -> Unit = { hasFilters -> tagListener.invoke(hasFilters) }

    /**
     * The flag is set before any view work, and exactly one of the two containers is shown.
     * Leaving search mode leaves the tag cloud as it is. Entering it with null selectedFilters
     * also keeps the previous tags.
     */
    fun setSearchMode(isSearchMode: Boolean) {
        isSearchActive = isSearchMode

        with(activity.dataBinding as SearchListBinding) {
            listingsContainer.showCondition(!isSearchMode)

            searchContainer.showCondition(isSearchMode)

            if (isSearchMode) {
                submitSearchQuery()

                // The cast throws ClassCastException if the activity's view model is of another
                // type.
                val filters = (activity.viewModel as BrowseMeditationViewModel).selectedFilters

                if (filters != null) {
                    // Tags are ordered category, then difficulty, then duration, and only selected
                    // entries are kept, so dismissible is always true. Text comes from string
                    // templates, so Triple(3, null, true) becomes CloudTagModel("3", "null").
                    val labels = mutableListOf<CloudTagModel>()

                    labels.addAll(filters.categoryFilters
                        .filter { it.third }
                        .map { CloudTagModel("${it.first}", "${it.second}", isSelected = true, dismissible = it.third) }
                    )

                    labels.addAll(filters.difficultyFilters
                        .filter { it.third }
                        .map { CloudTagModel("${it.first}", "${it.second}", isSelected = true, dismissible = it.third) }
                    )

                    labels.addAll(filters.durationFilters
                        .filter { it.third }
                        .map { CloudTagModel("${it.first}", "${it.second}", isSelected = true, dismissible = it.third) }
                    )

                    cgFilters.apply {
                        replaceTags = labels

                        // A non-empty cloud uses NORMAL with no model. An empty one uses EMPTY
                        // with an icon and the filters tip message.
                        toggleViewState =
                            if (labels.isNotEmpty()) {
                                ViewState.NORMAL.then(null)
                            } else {
                                ViewState.EMPTY.then(EmptyStateModel(
                                    iconRes = DrawableResourceIds.ic_vector,
                                    message = cgFilters.context.getString(StringResources.explore_search_filters_tip)
                                ))
                            }
                    }
                }
            }
        }
    }

    /**
     * Searches with the field's text as it is at call time.
     */
    fun submitSearchQuery() {
        val textWatcher = (activity.dataBinding as SearchListBinding).tfSearchEdit

        activity.filterBehavior.search(textWatcher.text)
    }

    /**
     * Hands the current selectedFilters to the sheet under the key "FILTERS" and shows it for a
     * result with request code 6052.
     */
    fun openFilterDialog() {
        val filters = activity.viewModel.selectedFilters

        with(SearchFiltersBottomSheet2()) {
            arguments = Bundle().apply {
                putParcelable("FILTERS", filters)
            }

            showForResult(this@MeditationSearchController.activity, 6052)
        }
    }

    companion object {
        @JvmStatic
        fun joinSelectedLabels(list:List<Triple<Any, Any?, Boolean>>?): String{
            return list?.filter { it.third }?.map { it.second as String? }?.joinToString(",").orEmpty()
        }
    }
}

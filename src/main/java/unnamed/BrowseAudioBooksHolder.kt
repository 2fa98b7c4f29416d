/*
 * Controls search mode on the audiobook browse screen. Turning search on hides the listings
 * container and shows the search container. It then runs the text in the search field through the
 * activity's refresh behavior and rebuilds the filter cloud tags from the view model's selected
 * duration filters. isSearching is the flag that isActive reads and setSearchVisible writes. The
 * filter dialog gets the current selection as its "FILTERS" argument and returns its result under
 * request code 6053. refreshResults, reload and showFilters only forward to submitSearchQuery or
 * showFilterDialog.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.tuples.then
import unnamed.ViewState as ToggleViewState
import unnamed.ExploreAudiobookExercisesFilter as FilterBundle
import unnamed.SearchFiltersBottomSheet3 as FilterFragment

/** The audiobook screen names its search behavior this way. */
typealias AudioBooksSearchController = BrowseAudioBooksHolder

class BrowseAudioBooksHolder(val activity: ExploreBrowseAudioBooksActivity) {

    val searchHandler = AudioBooksSearchHandler(this)

    val tagsBinder = ExploreBrowseClickListener(activity, 1)
    val filterLauncher = AudioBooksTagLambda(activity, this, 0)
    val clearHandler = AudioBooksTagLambda(activity, this, 1)
    /**
     * Built on first access only, and then cached. The cast fails if the factory does not return
     * an AudioBookListLoader.
     */
    val tagsLazy: Lazy<AudioBookListLoader> = lazy { RecipesTagsFactory(5, activity, this).invoke() as AudioBookListLoader }
    var isSearching = false

    /** The search results adapter, paged by ExploreScreenPager 5. */
    @JvmField
    val searchLoader = tagsLazy

    /**
     * When visible is true, the query runs before the filter check, so search happens even if no
     * filters are selected.
     */
    fun setSearchVisible(visible: Boolean) {
        isSearching = visible
        (activity.dataBinding as AudiobooksBinding).run {
            listingsContainer.showCondition(!visible)
            searchContainer.showCondition(visible)
            if (visible) {
                submitSearchQuery()
                // Returning here leaves the current tags and empty state unchanged when
                // selectedFilters is null.
                val filters=activity.viewModel.selectedFilters ?:return
                // Only entries whose third element is true become tags. For example, (a, b, true)
                // gives a selected, dismissible tag built from a.toString() and b.toString().
                val durations = filters.selectedDurationFilters
                    .filter { it.third }
                    .map { CloudTagModel(it.first.toString(), it.second.toString(), isSelected = it.third, dismissible = true) }


                val selected=ArrayList<CloudTagModel>()
                selected.addAll(durations)
                cloudTagSearch.replaceTags = selected
                // No selected durations gives the EMPTY state with the icon and the filter tip.
                // Any tag gives NORMAL with no empty-state model.
                val state = if (selected.isEmpty()){
                    val iconRes = R.drawable.ic_vector
                    val message = cloudTagSearch.context.getString(R.string.explore_search_filters_tip)
                    ToggleViewState.EMPTY then EmptyStateModel(
                        iconRes,
                        message
                    )
                }else ToggleViewState.NORMAL then null
                cloudTagSearch.toggleViewState = state
            }
        }
    }

    /** Setting it opens or closes search (and rebuilds the filter tags). */
    var isActive: Boolean
        get() = isSearching
        set(value) = setSearchVisible(value)

    /** Tells the toolbar filter icons whether filters are active. */
    val onActiveChanged: (Boolean) -> Unit = { hasFilters -> tagsBinder.invoke(hasFilters) }

    fun showFilters() = showFilterDialog()

    /** Tells the toolbar filter icons whether any filter tag is left. */
    fun onTagsAvailabilityChanged(available: Boolean) = tagsBinder.invoke(available)

    fun refreshResults() = submitSearchQuery()

    /** Runs the current search again. */
    fun reload() = submitSearchQuery()

    fun showFilterDialog() {
            val selected: FilterBundle? = activity.viewModel.selectedFilters
            activity.run { FilterFragment().apply {
                arguments = Bundle().apply {
                    // The selection may be null, so the dialog can open with no filters.
                    putParcelable("FILTERS", selected)
                }
            // 6053 is the request code of the filter result
            }.showForResult(activity, 6053)
        }
    }

    fun submitSearchQuery() {
        // The text is read when the call is made, so each call searches the field's current
        // contents.
        val query = (activity.dataBinding as AudiobooksBinding).searchField.text
        activity.getRefreshBehavior().search(query)
    }
}

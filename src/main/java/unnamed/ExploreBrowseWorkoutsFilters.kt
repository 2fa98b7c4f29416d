/*
 * Drives search mode on the workouts browse screen. It swaps the listing and search containers,
 * turns the view model's selected filters into dismissible tags, and reruns the search when a chip
 * or a tag changes. Filter state lives in activity.viewModel.selectedFilters as five lists of
 * triples whose third element marks a selection. Every path ends in submitSearchQuery.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.tuples.then

class ExploreBrowseWorkoutsFilters(val activity: ExploreBrowseWorkoutsActivity) {

    /**
     * The adapter is built only on first access, so it is not bound to rvSearchItems until
     * something reads the value.
     */
    @JvmField val searchLoader = lazy { WorkoutSearchAdapter(activity.dataBinding.rvSearchItems, SelectionCallback(this as Any, 9)) }

    /**
     * The setter is renamed on the JVM because setSearchMode(Boolean) below would otherwise clash
     * with the generated setter's signature. A plain assignment only stores the flag and leaves
     * the views untouched.
     */
    @set:JvmName("assignSearchMode")
    var searchMode = false

    val searchListener =
        SearchTextWatcher(this)
    val searchAdapter = ExploreWorkoutsToolbarHandler(activity, 1)

    /**
     * A closed chip unselects its filter; the selection is stored again (which republishes the
     * filter state) and the search reruns.
     */
    val filterTagsHandler: (View, List<CloudTagModel>) -> Unit = { _, closedTags ->
        activity.viewModel.selectedFilters?.let { filters ->
            val closedValues = closedTags.map { it.tagValue }
            // Each entry whose second element equals a closed tag's tagValue gets its third
            // element set to false. A value present in several lists is cleared in each.
            // replaceAll edits the lists in place, so all five must be mutable.
            listOf(filters.intensityFilters, filters.durationFilters, filters.typeFilters, filters.equipmentFilters, filters.targetAreaFilters).forEach { list ->
                list.replaceAll { if (it.second in closedValues) it.copy(third = false) else it }
            }
            activity.viewModel.selectedFilters = filters
        }
        submitSearchQuery()
    }

    fun openFiltersDialog() {
        val filters = activity.viewModel.selectedFilters
        ExploreFiltersBottomSheet()
            .apply {
                // The dialog gets the current selection under "FILTERS"; its result comes back
                // with this request code, which the result handler must match.
                arguments = Bundle().apply { putParcelable("FILTERS", filters) }
            }
            .showForResult(activity.getActivity(), ExploreSearchFragment.REQ_CODE_SCREEN)
    }

    /**
     * A change in the checked chips reruns the search; the initial bind of the chips does not.
     */
    val chipSelectionHandler: (Sequence<View>, Boolean) -> Unit = { _, changed ->
        if (changed) submitSearchQuery()
    }

    /**
     * Reads the field's text at call time, so the tag, chip and search-mode paths all rerun the
     * search with whatever is typed now.
     */
    fun submitSearchQuery() {
        val query = activity.dataBinding.tfSearchEdit.text
        activity.listBehavior.onSearchQueryChanged(query)
    }

    /**
     * Showing the search container hides the listings, and the reverse. Only enabling reruns the
     * search and rebuilds the tags. Disabling leaves the tag group as it was, and a null selection
     * skips the rebuild.
     */
    fun setSearchMode(enabled: Boolean) {
        searchMode = enabled
        activity.dataBinding.listingsContainer.showCondition(!searchMode)
        activity.dataBinding.searchContainer.showCondition(searchMode)
        if (enabled) {
            submitSearchQuery()
            // Update cloud tags based on currently selected filters
            activity.viewModel.selectedFilters?.let { selectedFilters ->
                val selectedTags = mutableListOf<CloudTagModel>()
                // Only selected entries become tags, so isSelected is always true here. The lists
                // are read in the same order in which filterTagsHandler clears them.
                selectedTags.addAll(selectedFilters.intensityFilters.filter { it.third }.map {
                    CloudTagModel(
                        it.first.toString(),
                        it.second.toString(),
                        isSelected = it.third,
                        dismissible = true
                    )
                })
                selectedTags.addAll(selectedFilters.durationFilters.filter { it.third }.map {
                    CloudTagModel(
                        it.first.toString(),
                        it.second.toString(),
                        isSelected = it.third,
                        dismissible = true
                    )
                })
                selectedTags.addAll(selectedFilters.typeFilters.filter { it.third }.map {
                    CloudTagModel(
                        it.first.toString(),
                        it.second.toString(),
                        isSelected = it.third,
                        dismissible = true
                    )
                })
                selectedTags.addAll(selectedFilters.equipmentFilters.filter { it.third }.map {
                    CloudTagModel(
                        it.first.toString(),
                        it.second.toString(),
                        isSelected = it.third,
                        dismissible = true
                    )
                })
                selectedTags.addAll(selectedFilters.targetAreaFilters.filter { it.third }.map {
                    CloudTagModel(
                        it.first.toString(),
                        it.second.toString(),
                        isSelected = it.third,
                        dismissible = true
                    )
                })
                activity.dataBinding.cgFilters.apply {
                    replaceTags = selectedTags
                    toggleViewState = (
                        when {
                            // For example, two selected intensities and one equipment filter give
                            // three tags and the NORMAL state with no model. No selected entry
                            // gives the EMPTY state with the filters tip.
                            selectedTags.isNotEmpty() -> ViewState.NORMAL.then(null)
                            else -> ViewState.EMPTY.then(
                                EmptyStateModel(
                                    R.drawable.ic_vector,
                                    context.getString(R.string.explore_search_filters_tip)
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Joins the second elements of the selected triples with commas. For example,
         * [("A","x",true),("B","y",false),("C","z",true)] gives "x,z". A null list, an empty list
         * or no selected entry gives an empty string.
         */
        @JvmStatic
        fun joinSelectedLabels(items: List<Triple<String, String, Boolean>>?) =
            items?.filter {
                it.third
            }?.map { it.second }?.joinToString(",") ?: ""
    }

}

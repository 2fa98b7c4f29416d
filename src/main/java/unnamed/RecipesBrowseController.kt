package unnamed

import android.text.Editable
import android.view.View
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueModel
import com.valmedex.support.helper.interfaces.OpenTextWatcher

import android.os.Bundle
import com.valmedex.R
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.tuples.then

class RecipesBrowseController(private val activity: ExploreBrowseRecipesActivity) {
    val host: ExploreBrowseRecipesActivity get() = activity
    var isSearchModeActive = false

    /** Every change of the search text runs the search again. */
    val adapterHelper = object : OpenTextWatcher {
        override fun afterTextChanged(s: Editable?) = searchRecipes()
    }

    /** Follows the filter-active state with the filter icons. */
    val chipAdapter = ExploreRecipesOptionListener(activity, 1)

    /**
     * A closed chip drops its filter from the selection; the selection is stored again (which
     * republishes the filter state) and the search reruns.
     */
    val tagAdapter: (View, List<CloudTagModel>) -> Unit = { _, closedTags ->
        activity.viewModel.selectedFilters?.let { filters ->
            val closedValues = closedTags.map { it.tagValue }
            listOf(filters.selectedMealFilters, filters.selectedPreparationFilters, filters.selectedDietFilters, filters.selectedCaloriesFilters)
                .forEach { list -> list.removeAll { it.value in closedValues } }
            activity.viewModel.selectedFilters = filters
        }
        searchRecipes()
    }

    /** A change in the checked chips reruns the search; the initial bind of the chips does not. */
    val itemAdapter: (Sequence<View>, Boolean) -> Unit = { _, changed ->
        if (changed) searchRecipes()
    }

    @JvmField val searchLoader = lazy {
        RecipeSearchAdapter(activity.dataBinding.rvSearchItems, SelectionCallback(this as Any, 5))
    }

    val tags: Lazy<RecipeSearchAdapter>
        get() = searchLoader

    /**
     * Joins the values of the selected options with commas; a null list gives "". For
     * [("Vegan","vegan"),("Paleo","paleo")] the result is "vegan,paleo".
     */
    private fun joinSelectedValues(list: List<SurveySingleValueModel>?): String {
        return list
            ?.map { it.value }
            ?.joinToString(",") ?: ""
    }

    fun openFiltersDialog() {
        val selectedFilters = activity.viewModel.selectedFilters
        val recipesSearchFiltersSheet = RecipesSearchFiltersSheet().apply {
            // The sheet opens with the current selection, which may be null.
            arguments = Bundle().apply { putParcelable("FILTERS", selectedFilters) }
        }
        recipesSearchFiltersSheet.showForResult(activity, 6288)
    }

    fun setSearchMode(visible: Boolean) {
        this.isSearchModeActive = visible

        activity.dataBinding.apply {

            // The listing and search containers are always shown one at a time.
            listingsContainer.showCondition(!visible)
            searchContainer.showCondition(visible)
        }

        if (visible) {
            // With null filters the tag cloud keeps its previous tags, but the search below still
            // runs.
            activity.viewModel.selectedFilters?.apply {
                // Every selected filter becomes a removable, selected tag; groups are added in
                // meal, preparation, diet, calories order.
                val tags = mutableListOf<CloudTagModel>()
                tags.addAll(selectedMealFilters.map {
                    CloudTagModel(
                        name = it.label,
                        tagValue = it.value,
                        isSelected = true,
                        dismissible = true
                    )
                })
                tags.addAll(selectedPreparationFilters.map {
                    CloudTagModel(
                        name = it.label,
                        tagValue = it.value,
                        isSelected = true,
                        dismissible = true
                    )
                })
                tags.addAll(selectedDietFilters.map {
                    CloudTagModel(
                        name = it.label,
                        tagValue = it.value,
                        isSelected = true,
                        dismissible = true
                    )
                })
                tags.addAll(selectedCaloriesFilters.map {
                    CloudTagModel(
                        name = it.label,
                        tagValue = it.value,
                        isSelected = true,
                        dismissible = true
                    )
                })

                activity.dataBinding.cloudTags.apply {
                    replaceTags = tags
                    // Without any selected filter the tag cloud shows a tip instead
                    toggleViewState = if (tags.isNotEmpty()) {
                        ViewState.NORMAL.then(null)
                    } else {
                        ViewState.EMPTY.then(
                            EmptyStateModel(
                                R.drawable.ic_vector,
                                context.getString(R.string.explore_search_filters_tip)
                            )
                        )
                    }
                }

            }
            // A search only starts when search mode is being turned on.
            searchRecipes()
        }
    }

    fun searchRecipes() {
        val query = activity.dataBinding.searchInput.text
        val searchActivity = activity
        // The filter strings are passed in calories, preparation, diet, meal order, which must
        // match the parameter order of searchRecipes.
        val controller = this
        // Queries shorter than three characters search by filters only
        searchActivity.viewModel.searchRecipes(
            if (query.length >= 3) query else "",
            controller.joinSelectedValues(searchActivity.viewModel.selectedFilters?.selectedCaloriesFilters),
            controller.joinSelectedValues(searchActivity.viewModel.selectedFilters?.selectedPreparationFilters),
            controller.joinSelectedValues(searchActivity.viewModel.selectedFilters?.selectedDietFilters),
            controller.joinSelectedValues(searchActivity.viewModel.selectedFilters?.selectedMealFilters)
        )
    }
}

package unnamed

import android.os.Bundle
import com.valmedex.R
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.tuples.then

class RecipesBrowseController(private val activity: ExploreBrowseRecipesActivity) {
    private var isSearchVisible = false

    private val adapterHelper: RecipesSearchAdapterHelper = RecipesSearchAdapterHelper(this)

    private val chipAdapter: ExploreRecipesOptionsAdapterHelper = ExploreRecipesOptionsAdapterHelper(activity, 1)
    private val tagAdapter: CloudTagsAdapter = CloudTagsAdapter(5, activity, this)

    private val itemAdapter: RecipesSearchItemAdapter = RecipesSearchItemAdapter(activity, 13)

    private val tagsLazy = lazy {
        FiltersBehavior(activity)
    }

    /**
     * Joins the second element of each selected triple with commas; a null list gives "". For
     * [(1,"Vegan",true),(2,"Keto",false),(3,"Paleo",true)] the result is "Vegan,Paleo".
     */
    private fun joinSelectedValues(list: MutableList<Triple<Int, String, Boolean>>?): String {
        return list
            ?.filter { it.third }
            ?.map { it.second }
            ?.joinToString(",") ?: ""
    }

    fun openFiltersDialog() {
        val selectedFilters = activity.viewModel.selectedFilters
        val recipesSearchFiltersSheet = RecipesSearchFiltersSheet().apply {
            // The sheet opens with the current selection, which may be null.
            arguments = Bundle().apply { putParcelable("FILTERS", selectedFilters) }
        }
        recipesSearchFiltersSheet.showForResult(activity.activity, 6288)
    }

    fun setSearchMode(visible: Boolean) {
        this.isSearchVisible = visible

        activity.dataBinding.apply {

            // The listing and search containers are always shown one at a time.
            listingsContainer.showCondition(!visible)
            searchContainer.showCondition(visible)
        }

        if (visible) {
            // With null filters the tag cloud keeps its previous tags, but the search below still
            // runs.
            activity.viewModel.selectedFilters?.apply {
                // Every filter becomes a removable tag, unselected ones included, with the
                // selected flag carried over; groups are added in meal, preparation, diet,
                // calories order.
                val tags = mutableListOf<CloudTagModel>()
                tags.addAll(selectedMealFilters.map {
                    CloudTagModel(
                        value = it.first.toString(),
                        label = it.second.toString(),
                        isSelected = it.third,
                        isRemovable = true
                    )
                })
                tags.addAll(selectedPreparationFilters.map {
                    CloudTagModel(
                        value = it.first.toString(),
                        label = it.second.toString(),
                        isSelected = it.third,
                        isRemovable = true
                    )
                })
                tags.addAll(selectedDietFilters.map {
                    CloudTagModel(
                        value = it.first.toString(),
                        label = it.second.toString(),
                        isSelected = it.third,
                        isRemovable = true
                    )
                })
                tags.addAll(selectedCaloriesFilters.map {
                    CloudTagModel(
                        value = it.first.toString(),
                        label = it.second.toString(),
                        isSelected = it.third,
                        isRemovable = true
                    )
                })

                activity.dataBinding.searchCloudTag.apply {
                    replaceTags = tags
                    // Without any selected filter the tag cloud shows a tip instead
                    toggleViewState = if (tags.isNotEmpty()) {
                        ToggleState.NORMAL.then(null)
                    } else {
                        ToggleState.EMPTY.then(
                            EmptyStateInfo(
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
        val searchActivity = activity.searchBehavior.activity
        // The filter strings are passed in calories, preparation, diet, meal order, which must
        // match the parameter order of searchRecipes.
        val controller = searchActivity.controller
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

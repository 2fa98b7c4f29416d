package unnamed

import androidx.annotation.StringRes
import com.valmedex.R
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity
import com.valmedex.section.widgets.SelectionItem
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup

// The recipe filter options RecipesSearchFiltersSheet offers. Keys are the values the recipes API
// takes (filter[meal] = category, filter[preparation] / filter[calories] = "from-to" ranges,
// filter[diet] = diet ids), as BrowseRecipesViewModel.searchRecipes sends them.

enum class CategoryOption(val key: String, @StringRes val labelRes: Int) {
    BREAKFAST("breakfast", R.string.breakfast),
    LUNCH("lunch", R.string.lunch),
    DINNER("dinner", R.string.dinner),
    LATE_NIGHT_SNACK("late_night_snack", R.string.late_night_snack)
}

enum class TimeOption(val key: String, @StringRes val labelRes: Int) {
    UNDER_2("0-2", R.string.time_under_2),
    FROM_2_TO_5("2-5", R.string.time_2_5),
    FROM_5_TO_10("5-10", R.string.time_5_10),
    FROM_10_TO_20("10-20", R.string.time_10_20),
    OVER_20("20-1440", R.string.time_over_20)
}

enum class DietOption(val key: String, @StringRes val labelRes: Int) {
    OMNIVORE("1", R.string.omnivore),
    MEDITERRANEAN("2", R.string.mediterranean),
    VEGETARIAN("3", R.string.vegetarian)
}

enum class CaloriesOption(val key: String, @StringRes val labelRes: Int) {
    UNDER_300("0-300", R.string.calories_under_300),
    FROM_300_TO_500("300-500", R.string.calories_300_500),
    FROM_500_TO_800("500-800", R.string.calories_500_800),
    OVER_800("800-100000", R.string.calories_over_800)
}

/** A group callback that hands the checked items on as (label, key, checked) triples. */
@Suppress("FunctionName")
fun ValmedexSelectionGroup.Companion.GroupingCallback(block: (List<Triple<String?, String?, Boolean>>) -> Unit): (List<SelectionItem>) -> Any? =
    { items -> block(items.filter { it.checked }.map { Triple(it.text, it.remoteId, it.checked) }) }

/** Stores a (label, key, checked) selection as the model's (label, value) entry. */
fun ArrayList<SurveySingleValueModel>.add(selection: Triple<String?, String?, Boolean>): Boolean =
    add(SurveySingleValueModel(selection.first ?: "", selection.second ?: ""))

/** The recipes browse screen's current filter selection (other hosts keep none). */
var BaseActivity<*, *>.recipeFilterSelection: ExploreRecipesFilter?
    get() = (this as? ExploreBrowseRecipesActivity)?.viewModel?.selectedFilters
    set(value) { (this as? ExploreBrowseRecipesActivity)?.viewModel?.selectedFilters = value }

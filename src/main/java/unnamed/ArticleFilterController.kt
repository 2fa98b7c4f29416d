/*
 * Runs the article search mode of the browse screen: it switches between the listing and search
 * containers, turns the search text and the stored filter selection into a view-model search call,
 * and rebuilds the filter chips from that selection. Text edits, chip checks and chip closes all
 * lead to searchArticles, which reads the input text and the view model's selectedFilters again on
 * each call. Closing a chip edits selectedFilters in place and writes the same object back before
 * searching. The search adapter is built only when searchAdapter or searchLoader is first read.
 */
package unnamed

import android.text.Editable
import android.view.View
import com.valmedex.support.helper.interfaces.OpenTextWatcher

import android.os.Bundle

import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.tuples.then

class ArticleFilterController(val articlesActivity: ExploreBrowseArticlesActivity) {
    /**
     * Renaming the setter on the JVM keeps it from clashing with the setSearchMode(Boolean)
     * function declared below.
     */
    @set:JvmName("assignSearchMode")
    var searchMode = false
    val activity: ExploreBrowseArticlesActivity get() = articlesActivity

    /** Every change of the search text runs the search again. */
    val queryWatcher = object : OpenTextWatcher {
        override fun afterTextChanged(s: Editable?) = searchArticles()
    }

    /** Follows the filter-active state with the filter icons. */
    val tagClickListener = ExploreArticlesToolbarHandler(articlesActivity, 1)

    /** A change in the checked chips reruns the search; the initial bind of the chips does not. */
    val onChipSelected: (Sequence<View>, Boolean) -> Unit = { _, changed ->
        if (changed) searchArticles()
    }

    /**
     * A closed chip unselects its filter; the selection is stored again (which republishes the
     * filter state) and the search reruns.
     */
    val onChipClosed: (View, List<CloudTagModel>) -> Unit = { _, closedTags ->
        articlesActivity.viewModel.selectedFilters?.let { filters ->
            val closedValues = closedTags.map { it.tagValue }
            // Only category and reading-time entries are unchecked, so a tag filter whose value
            // matches a closed chip stays checked; entries are matched on their second element and
            // unchecked by setting the third to false.
            listOf(filters.selectedCategoryFilters, filters.selectedReadingTimeFilters).forEach { list ->
                list.replaceAll { if (it.second in closedValues) it.copy(third = false) else it }
            }
            articlesActivity.viewModel.selectedFilters = filters
        }
        searchArticles()
    }

    /**
     * Built on first read, so dataBinding is used only by then; both routers are given this
     * controller, with different codes.
     */
    @JvmField val searchLoader = lazy { ArticleSearchAdapter(articlesActivity.dataBinding.recyclerViewThree, AdapterEventRouter(this, 17), AdapterEventRouter(this, 18)) }

    val searchAdapter: ArticleSearchAdapter get() = searchLoader.value

    private val binding get() = articlesActivity.dataBinding

    fun openFilterSheet() {
        val selectedFilters = articlesActivity.viewModel.selectedFilters
        val sheet = SearchFiltersBottomSheet().apply {
            arguments = Bundle().apply {
                // The current selection goes under "FILTERS" and may be null when nothing has been
                // stored yet.
                putParcelable("FILTERS", selectedFilters)
            }
        }
        // The sheet's result is delivered to articlesActivity under request code 6288.
        sheet.showForResult(articlesActivity, 6288)
    }

    @Suppress("NestedCallsExtension")
    fun setSearchMode(enabled: Boolean) {
        searchMode = enabled
        with(binding) {
            // Leaving search mode only swaps the containers; the chips keep their last tags.
            listingsContainer.showCondition(!enabled)
            searchContainer.showCondition(enabled)
            if (enabled) {
                // The search runs before the chips are rebuilt, and the chips are left as they are
                // when selectedFilters is null.
                searchArticles()
                articlesActivity.viewModel.selectedFilters?.let { filters ->
                    val tags = mutableListOf<CloudTagModel>().apply {
                        // Chips come from category filters first, then reading-time filters; tag
                        // filters get no chip.
                        addAll(filters.selectedCategoryFilters.map { f -> CloudTagModel(f.first.toString(), f.second.toString(), isSelected = f.third, dismissible = true) })
                        addAll(filters.selectedReadingTimeFilters.map { tag -> CloudTagModel(tag.first.toString(), tag.second.toString(), isSelected = tag.third, dismissible = true) })
                    }
                    cloudTagView.run {
                        replaceTags = tags
                        // An empty tag list shows the EMPTY state with the filters tip, and any
                        // tags show NORMAL with no model.
                        toggleViewState = (
                            if (tags.isNotEmpty()) ViewState.NORMAL.then(null)
                            else ViewState.EMPTY.then(
                                EmptyStateModel(
                                    iconRes = DrawableResourceIds.ic_vector,
                                    message = context.getString(StringResources.explore_search_filters_tip)
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    fun searchArticles() {
        val text = binding.inputLayout.text
        val searchActivity = articlesActivity
        val viewModel = searchActivity.viewModel
        // Queries shorter than three characters search by filters only
        val query = if (text.length >= 3) text else null
        // Each list is null when there are no filters or when none is checked.
        val categoryLabels = searchActivity.viewModel.selectedFilters?.selectedCategoryFilters.extractEnabledLabels()
        val tagLabels = searchActivity.viewModel.selectedFilters?.selectedTagsFilters.extractEnabledLabels()
        val readingTime = searchActivity.viewModel.selectedFilters?.selectedReadingTimeFilters
            ?.filter { filter -> filter.third }
            ?.map { filter -> filter.second }
            ?.joinToString(",") ?: ""
        // timeFilter is null unless the comma-joined checked values equal some entry's value
        // exactly; for example, two checked values "a" and "b" match only an entry whose value is
        // "a,b".
        val timeFilter = ExploreFilter.entries.firstOrNull { filter -> filter.value == readingTime }
        viewModel.searchArticles(query, categoryLabels, tagLabels, timeFilter)
    }

    companion object {
        /**
         * For [(x,"A",true), (y,null,true), (z,"B",false)] this gives ["A",""]; a null list, or
         * one with nothing checked, gives null.
         */
        @JvmStatic
        fun List<Triple<Any?, String?, Boolean>>?.extractEnabledLabels(): ArrayList<String>? =
            this?.filter { filter -> filter.third }?.map { filter -> filter.second ?: "" }
                ?.takeIf { labels -> labels.isNotEmpty() }
                ?.let { labels -> ArrayList(labels) }
    }
}

/** The articles search part, as the search list's click router names it. */
typealias BrowseArticlesSearchHolder = ArticleFilterController

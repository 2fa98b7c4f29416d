package unnamed

import android.os.Bundle

import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.tuples.then

class ArticleFilterController(val articlesActivity: ExploreBrowseArticlesActivity) {
    var searchMode = false
    val queryWatcher = ArticleQueryWatcher(this)
    val activityAction = ArticlesActivityAction(articlesActivity, 1)
    val multiCallback = MultiCallback(4, articlesActivity, this)
    val dispatchLambda = CaseDispatchLambda(articlesActivity, 11)
    val lazyValue = lazy(LazyValueFactory(3, articlesActivity, this))

    private val binding get() = articlesActivity.dataBinding

    fun openFilterSheet() {
        val selectedFilters = articlesActivity.viewModel.selectedFilters
        val sheet = SearchFiltersBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable("FILTERS", selectedFilters)
            }
        }
        sheet.showForResult(articlesActivity.resultFragmentManager(), 6288)
    }

    @Suppress("NestedCallsExtension")
    fun setSearchMode(enabled: Boolean) {
        searchMode = enabled
        with(binding) {
            listingsContainer.showCondition(!enabled)
            searchContainer.showCondition(enabled)
            if (enabled) {
                // Entering search mode starts a search at once with the current input and filters.
                // Leaving it starts no search.
                searchArticles()
                // With no selected filters the tag cloud is not touched and keeps whatever tags it
                // showed before.
                articlesActivity.viewModel.selectedFilters?.let { filters ->
                    val tags = mutableListOf<CloudTagModel>().apply {
                        // Only category and reading-time filters become tags. Tag filters are
                        // searched but never shown here.
                        addAll(filters.selectedCategoryFilters.map { f -> CloudTagModel(f.first.toString(), f.second.toString(), selected = f.third, enabled = true) })
                        addAll(filters.selectedReadingTimeFilters.map { tag -> CloudTagModel(tag.first.toString(), tag.second.toString(), selected = tag.third, enabled = true) })
                    }
                    cloudTagView.run {
                        setReplaceTags(tags)
                        // An empty tag list switches the cloud to its empty state with the filters
                        // tip.
                        setToggleViewState(
                            if (tags.isNotEmpty()) ViewState.NORMAL.then(null)
                            else ViewState.EMPTY.then(
                                EmptyStateModel(
                                    iconId = DrawableResourceIds.ic_vector,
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
        // Filters here come through searchHandler's activity view model, not from articlesActivity
        // directly.
        val searchActivity = articlesActivity.searchHandler.value.activity
        val viewModel = searchActivity.viewModel
        // Queries shorter than three characters search by filters only
        val query = if (text.length >= 3) text else null
        val categoryLabels = searchActivity.viewModel.selectedFilters?.selectedCategoryFilters.extractEnabledLabels()
        val tagLabels = searchActivity.viewModel.selectedFilters?.selectedTagsFilters.extractEnabledLabels()
        // Enabled reading times are joined with commas, for example "10,20". timeFilter is only
        // set when the joined string exactly equals some ExploreFilter value, so several
        // selections may match none.
        val readingTime = searchActivity.viewModel.selectedFilters?.selectedReadingTimeFilters
            ?.filter { filter -> filter.third }
            ?.map { filter -> filter.second }
            ?.joinToString(",") ?: ""
        val timeFilter = ExploreFilter.entries.firstOrNull { filter -> filter.value == readingTime }
        viewModel.searchArticles(query, categoryLabels, tagLabels, timeFilter)
    }

    companion object {
        /**
         * Returns null both for null input and when no entry is enabled, so callers never get an
         * empty list. A null label becomes "".
         */
        @JvmStatic
        fun List<Triple<Any?, String?, Boolean>>?.extractEnabledLabels(): ArrayList<String>? =
            this?.filter { filter -> filter.third }?.map { filter -> filter.second ?: "" }
                ?.takeIf { labels -> labels.isNotEmpty() }
                ?.let { labels -> ArrayList(labels) }
    }
}

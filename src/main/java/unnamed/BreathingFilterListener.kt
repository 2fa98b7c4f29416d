package unnamed

import android.view.View
import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.extensions.replaceOrAdd
import com.valmedex.support.helper.tuples.then

/**
 * Filter tag cloud callbacks of the breathing search: kind 0 handles tags closed in the cloud
 * (view, closed tags), any other kind the chips' selection (selected views, selected).
 */
class BreathingFilterListener(
    val activity: ExploreBrowseBreathingActivity,
    val controller: BreathingFilterController,
    val kind: Int
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        val filters = activity.viewModel.selectedFilters
        val groups = filters?.let {
            listOf(it.selectedCategoryFilters, it.selectedDifficultyFilters,
                it.selectedBreathingPatternFilters, it.selectedDurationFilters)
        }.orEmpty()
        when (kind) {
            0 -> {
                val tags = second as List<CloudTagModel>
                val cloudTags = activity.dataBinding.cgFilters
                // The remaining tags are the current list minus the closed ones.
                cloudTags.replaceTags = cloudTags.tags.toMutableList().apply { removeAll(tags) }
                // An empty cloud shows the filters tip and turns the filter icons off.
                cloudTags.toggleViewState = if (cloudTags.tags.isNotEmpty()) {
                    controller.tagAdapter.invoke(true)
                    ViewState.NORMAL.then(null)
                } else {
                    controller.tagAdapter.invoke(false)
                    ViewState.EMPTY.then(EmptyStateModel(R.drawable.ic_vector, message = cloudTags.context.getString(R.string.explore_search_filters_tip)))
                }
                // Each closed tag is marked unselected in whichever group holds its value.
                tags.forEach { tag ->
                    groups.forEach { group ->
                        group.find { it.second == tag.tagValue }?.let { filter ->
                            group.replaceOrAdd({ it.second == filter.second }, { filter.copy(third = false) })
                        }
                    }
                }
            }
            else -> {
                val views = (first as Sequence<View>).toList()
                // An entry is selected exactly when some selected view carries its value as tag.
                groups.forEach { group ->
                    val rebuilt = group.map { item -> item.copy(third = views.any { it.tag == item.second }) }
                    group.clear()
                    group.addAll(rebuilt)
                }
            }
        }
        controller.submitSearch()
    }
}

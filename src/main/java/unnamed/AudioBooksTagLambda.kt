/*
 * Handles the two ways the audiobook duration filters change, then asks the owner to refresh
 * results. For kind 0, the first argument is a view and the second is the tags removed from the
 * cloud tag. The cloud keeps only the remaining tags and shows a normal state or an empty state
 * with a tip. It also reports tag availability to the owner and unselects the filters whose second
 * value equals a removed tag's value. For any other kind, every filter is rewritten as selected
 * exactly when a checked view's tag equals its second value.
 */
package unnamed

import android.view.View
import com.valmedex.section.screens.explore.browse.audiobooks.BrowseAudioBooksViewModel
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.extensions.replaceOrAdd
import com.valmedex.support.helper.tuples.NTuple2
import com.valmedex.support.helper.tuples.then
import unnamed.EmptyStateModel as EmptyStateInfo

/** The audiobook filters are durations only. */
@Suppress("UNCHECKED_CAST")
private val ExploreAudiobookExercisesFilter.filters
    get() = selectedDurationFilters as MutableList<Triple<String, String, Boolean>>

/**
 * Callback with two untyped arguments; kind picks the branch, and the arguments are cast to what
 * that branch expects, so a mismatched pairing throws ClassCastException.
 */
class AudioBooksTagLambda : (Any?, Any?) -> Unit {

    // 0 selects the tag-removal path; every other value selects the checked-views path.
    val kind: Int
    val activity: ExploreBrowseAudioBooksActivity
    val owner: AudioBooksSearchController

    constructor(
        activity: ExploreBrowseAudioBooksActivity,
        owner: AudioBooksSearchController,
        kind: Int
    ) {
        this.kind = kind
        this.activity = activity
        this.owner = owner
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Unit =
        when (kind) {
            0 -> {
                val view = p1 as View
                val affectedTags = p2 as List<CloudTagModel>
                val cloudTag = (activity.dataBinding as ExploreBrowseAudioBooksBinding).cloudTag
                // toMutableList makes a new list, so removing tags here leaves the cloud's own
                // list alone until replaceTags is assigned.
                val remainingTags = cloudTag.tags.toMutableList()
                remainingTags.removeAll(affectedTags)
                cloudTag.replaceTags = remainingTags
                val tuple: NTuple2<ToggleState, EmptyStateInfo?>
                // Branches on cloudTag.tags as read after replaceTags was set; empty leads to
                // availability false and the EMPTY state with the filters tip.
                if (cloudTag.tags.isNotEmpty()) {
                    owner.onTagsAvailabilityChanged(true)
                    tuple = ToggleState.NORMAL then null
                } else {
                    owner.onTagsAvailabilityChanged(false)
                    val string = cloudTag.context.getString(Strings.explore_search_filters_tip)
                    tuple = ToggleState.EMPTY then EmptyStateInfo(Drawables.ic_vector, string)
                }
                cloudTag.toggleViewState = tuple
                // Deselect the filters whose tags were removed from the cloud
                for (model in affectedTags) {
                    // Read once per removed tag; if the view model has no selected filters,
                    // nothing is unselected, but results are still refreshed.
                    val selectedFilters = (activity.viewModel as BrowseAudioBooksViewModel).selectedFilters
                    if (selectedFilters != null) {
                        val tagValue = model.tagValue
                        val filters = selectedFilters.filters
                        // Matches on the filter's second value against tagValue; the first match
                        // is replaced by a copy with third = false, keeping its first two values.
                        val triple = filters.firstOrNull { it.second == tagValue }
                        if (triple != null) {
                            filters.replaceOrAdd({ it.second == triple.second }, { triple.copy(third = false) })
                        }
                    }
                }
                owner.refreshResults()
                Unit
            }

            else -> {
                // For any other kind, p1 must be a sequence of views and p2 a Boolean, or the
                // casts throw.
                val checkedViews = p1 as Sequence<View>
                p2 as Boolean
                val updated = ArrayList<Triple<String, String, Boolean>>()
                var matchedView: View? = null
                val selectedFilters = (activity.viewModel as BrowseAudioBooksViewModel).selectedFilters
                if (selectedFilters != null) {
                    val filters = selectedFilters.filters
                    // A filter stays selected only if one of the checked views carries its id as tag
                    for (triple in filters) {
                        // Example: filters (a, "x", false) and (b, "y", true) with one checked
                        // view tagged "x" become (a, "x", true) and (b, "y", false).
                        matchedView = checkedViews.toList().firstOrNull { it.tag == triple.second }
                        updated.add(
                            if (matchedView == null) triple.copy(third = false)
                            else triple.copy(third = true)
                        )
                    }
                    // Replaces the contents of the same list object instead of assigning a new
                    // one, so any code holding that list sees the new selection.
                    filters.clear()
                    filters.addAll(updated)
                    updated.clear()
                }
                // Runs even when selectedFilters is null.
                owner.refreshResults()
                Unit
            }
        }
}

/*
 * Serves as a two-argument callback for the meditation browse screen's filter UI, with
 * callbackType choosing the behavior. Type 0 handles tags removed from the cloud view: it trims
 * the shown tags, switches between normal and empty states, and marks the removed filters
 * unselected. Any other type gets a sequence of views and re-marks every filter by whether some
 * view's tag equals the filter's value. Both paths edit the view model's selectedFilters, which
 * are three lists of triples whose second element is the value and whose third is the selected
 * flag, then call submitSearchQuery.
 */
package unnamed

import android.view.View
import com.valmedex.section.screens.explore.browse.meditation.BrowseMeditationViewModel
import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.support.helper.extensions.replaceOrAdd
import com.valmedex.support.helper.tuples.then

class TagSelectionCallback(@JvmField val activity: ExploreBrowseMeditationActivity, @JvmField val controller: MeditationSearchController, @JvmField val callbackType: Int): Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        val listener = controller
        val activity = this.activity
        when (callbackType) {
            // first must be a View and second the list of removed tags; otherwise the casts throw.
            0 -> {
                val view = first as View
                val tags = second as List<CloudTagModel>
                val cloudTags = (activity.dataBinding as SearchListBinding).cgFilters
                // The new tag list is the current tags minus the removed ones, matched by equals.
                cloudTags.replaceTags = cloudTags.tags.toMutableList().apply {
                    removeAll(tags)
                }

                // tagListener receives true while tags remain. With no tags left it receives
                // false, and the empty state with the search tip is shown.
                cloudTags.toggleViewState = if (cloudTags.tags.isNotEmpty()) {
                    listener.tagListener.invoke(true)
                    ViewState.NORMAL.then(null)
                } else {
                    listener.tagListener.invoke(false)
                    ViewState.EMPTY.then(EmptyStateModel(R.drawable.ic_vector, cloudTags.context.getString(R.string.explore_search_filters_tip)))
                }


                // For each removed tag, a filter with the same value in any of the three lists is
                // put back with third set to false. When selectedFilters is null this is skipped,
                // but the search is still submitted.
                tags.forEach { tag ->
                    (activity.viewModel as BrowseMeditationViewModel).selectedFilters?.let { filters ->
                        filters.categoryFilters.find { it.second == tag.tagValue }?.let { filter ->
                            filters.categoryFilters.replaceOrAdd({ it.second == filter.second }, { filter.copy(third = false) })
                        }

                        filters.difficultyFilters.find { it.second == tag.tagValue }?.let { filter ->
                            filters.difficultyFilters.replaceOrAdd({ it.second == filter.second }, { filter.copy(third = false) })
                        }

                        filters.durationFilters.find { it.second == tag.tagValue }?.let { filter ->
                            filters.durationFilters.replaceOrAdd({ it.second == filter.second }, { filter.copy(third = false) })
                        }
                    }
                }


                listener.submitSearchQuery()
            }

            else -> {
                // Each filter's flag becomes true only if some view in the sequence has a tag
                // equal to the filter's value. For example, with views tagged "a" and "c",
                // (x,"a",false) becomes (x,"a",true) and (y,"b",true) becomes (y,"b",false).
                val sequence = first as Sequence<View>
                val isSelected = second as Boolean
                val filters = (activity.viewModel as BrowseMeditationViewModel).selectedFilters

                filters?.let {
                    it.categoryFilters.map { item ->
                        (sequence.toList().find { v ->
                            v.tag == item.second
                        } == null).let { notFound ->
                            if (notFound) {
                                item.copy(third = false)
                            } else {
                                item.copy(third = true)
                            }
                        }
                    }.toMutableList().let { newList ->
                        it.categoryFilters.apply {
                            // clear then addAll rewrites the existing list in place, so anything
                            // that holds this list sees the new flags.
                            clear()

                            addAll(newList)
                        }
                    }

                    it.difficultyFilters.map { item ->
                        (sequence.toList().find { v ->
                            v.tag == item.second
                        } == null).let { notFound ->
                            if (notFound) {
                                item.copy(third = false)
                            } else {
                                item.copy(third = true)
                            }
                        }
                    }.toMutableList().let { newList ->
                        it.difficultyFilters.apply {
                            clear()

                            addAll(newList)
                        }
                    }

                    it.durationFilters.map { item ->
                        (sequence.toList().find { v ->
                            v.tag == item.second
                        } == null).let { notFound ->
                            if (notFound) {
                                item.copy(third = false)
                            } else {
                                item.copy(third = true)
                            }
                        }
                    }.toMutableList().let { newList ->
                        it.durationFilters.apply {
                            clear()

                            addAll(newList)
                        }
                    }
                }

                listener.submitSearchQuery()
            }
        }

        // Always returns Unit, because the Function2 signature demands a value.
        return Unit
    }
}

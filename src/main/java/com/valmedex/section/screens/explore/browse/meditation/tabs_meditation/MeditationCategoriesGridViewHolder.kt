/*
 * Shows a group of meditation exercises as a grid that does not scroll vertically, inside an item
 * of an outer list. Each bind stores the latest click callback, pulls the exercises out of a
 * MeditationExercisesState, picks one or two columns from their count, and hands them to a lazily
 * built nested adapter whose clicks are forwarded to that callback. An empty state shows skeleton
 * rows instead.
 */
package com.valmedex.section.screens.explore.browse.meditation.tabs_meditation

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import unnamed.BindableRecyclerViewHolder
import unnamed.MeditationCategoriesBinding
import unnamed.rvMeditationCategories
import unnamed.ErrorViews
import unnamed.MeditationExercisesState
import unnamed.RecyclerSpanSizeLookup
import unnamed.TemporalHelper
import unnamed.ViewTypePools
import unnamed.MeditationExerciseAdapter2

class MeditationCategoriesGridViewHolder @Keep constructor(
    containerView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) : BindableRecyclerViewHolder(
    containerView, adapter, recyclerView
) {
    /**
     * Replaced on every bind. The nested adapter reads it at click time, so clicks reach the outer
     * callback from the most recent bind.
     */
    private var clickListener: ((Int, Any, Enum<*>) -> Unit)? = null
    /**
     * Built on first use from the binding's recyclerView and kept for the holder's lifetime; its
     * click lambda drops its first argument and forwards the other three.
     */
    private val categoriesAdapter by lazy {
        MeditationExerciseAdapter2((dataBinding as MeditationCategoriesBinding?)?.recyclerView, { _, index, exercise, extra ->
            clickListener?.invoke(index, exercise, extra)
        }, ErrorViews(16))
    }
    /**
     * Stays uninitialized until a bind sees an empty state or one whose first element is an
     * exercise model; the isInitialized checks below depend on this.
     */
    private lateinit var meditationExercisesList: List<ExploreMeditationExerciseModel>
    private var spacing = 0f

    override fun bind(
        indexPath: Int,
        item: Any,
        itemClickAction: (Int, Any, Enum<*>) -> Unit,
        mv: ViewTypePools?
    ) {
        item as MeditationExercisesState
        clickListener = itemClickAction
        val state = item.meditationExercises

        // Only the first element's type is checked. A non-empty list that starts with another type
        // leaves the previous list, or none, in place, and a mixed list keeps only its exercise
        // models.
        if (state.isNotEmpty()) {
            if (ExploreMeditationExerciseModel::class.isInstance(state.first())) {
                meditationExercisesList = state.filterIsInstance<ExploreMeditationExerciseModel>()
            }
        } else {
            meditationExercisesList = emptyList()
        }
        (dataBinding as MeditationCategoriesBinding?)?.run {
            val recycler = rvMeditationCategories
            spacing = 5.0f.dpInPx(recycler.context)
            // Two columns when there is more than one exercise, otherwise one: 3 exercises give 2
            // spans, while 1 exercise or no list gives 1. The grid itself never scrolls
            // vertically.
            recycler.layoutManager = object : GridLayoutManager(
                recycler.context,
                if (this@MeditationCategoriesGridViewHolder::meditationExercisesList.isInitialized &&
                    meditationExercisesList.size > 1) 2 else 1
            ) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            (recycler.layoutManager as GridLayoutManager).spanSizeLookup =
                RecyclerSpanSizeLookup(recycler, 1)
            // The 5dp spacing decoration is added only once, because bind runs again each time the
            // holder is reused.
            if (recycler.itemDecorationCount <= 0) {
                recycler.addItemDecoration(
                    SpaceItemDecorations.sectionedGridSpaceItemDecoration(recycler, spacing, spacing)
                )
            }
            recycler.clipChildren = false
            val listAdapter = categoriesAdapter
            // With no list set, the adapter keeps whatever it already held; an empty list is
            // replaced by skeleton rows.
            if (this@MeditationCategoriesGridViewHolder::meditationExercisesList.isInitialized) {
                listAdapter.setList(
                    if (meditationExercisesList.isEmpty()) {
                        TemporalHelper.defaultSkeletonList()
                    } else {
                        meditationExercisesList
                    }
                )
            }
            recycler.adapter = listAdapter
        }
    }

    override fun recycle() = Unit
}

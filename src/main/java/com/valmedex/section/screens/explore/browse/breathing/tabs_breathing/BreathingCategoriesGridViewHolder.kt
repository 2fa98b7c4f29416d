/*
 * Shows a horizontally scrolling grid of breathing exercises inside one list row. bind stores the
 * caller's click listener and takes the exercise list from the BreathingExercisesState. It then
 * rebuilds a grid layout with one or two rows and attaches a lazily created adapter. That adapter
 * forwards clicks through the clickListener field, so it always reports to the listener from the
 * latest bind.
 */
package com.valmedex.section.screens.explore.browse.breathing.tabs_breathing

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import unnamed.BindableRecyclerViewHolder
import unnamed.BreathingExerciseAdapter
import unnamed.BreathingExercisesState
import unnamed.TemporalHelper as PlaceholderLists
import unnamed.RecyclerListBinding
import unnamed.RecyclerSpanSizeLookup
import unnamed.ViewTypePools

class BreathingCategoriesGridViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?
) :
    BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Stays uninitialized until a bind receives an empty list or one whose first item is a
     * breathing exercise. Every read checks isInitialized first.
     */
    private lateinit var breathingExercisesList: List<ExploreBreathingExerciseModel>
    private var spacingPx = 0f

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewTypePools: ViewTypePools?
    ) {
        item as BreathingExercisesState
        this.clickListener = clickListener
        val exploreData = item.breathingExercises
        // If the first item is some other type, the list from an earlier bind is kept unchanged.
        if (exploreData.isNotEmpty()) {
            // only replace the list when the items really are breathing exercises
            if (ExploreBreathingExerciseModel::class.isInstance(exploreData.first())) {
                // Items of other types are dropped. For example, [exercise, exercise, other]
                // leaves 2 items.
                breathingExercisesList = exploreData.filterIsInstance<ExploreBreathingExerciseModel>()
            }
        } else {
            breathingExercisesList = emptyList()
        }
        (dataBinding as RecyclerListBinding?)?.run {
            spacingPx = 5f.dpInPx(recyclerView.context)
            // With horizontal orientation the span count sets the number of rows. 5 exercises give
            // 2 rows, while 1 exercise or an unset list gives 1.
            val spanCounts =
                if (this@BreathingCategoriesGridViewHolder::breathingExercisesList.isInitialized &&
                    breathingExercisesList.size > 1
                ) 2 else 1
            recyclerView.apply {
                // A new layout manager is created on every bind, so the row count follows the
                // current list size.
                layoutManager =
                    object : GridLayoutManager(context, spanCounts, RecyclerView.HORIZONTAL, false) {
                        override fun canScrollVertically() = false
                    }
                (layoutManager as GridLayoutManager).spanSizeLookup = RecyclerSpanSizeLookup(this, 0)
                // The spacing decoration is added only once per RecyclerView, so rebinding does
                // not stack gaps.
                if (itemDecorationCount <= 0) {
                    addItemDecoration(
                        SpaceItemDecorations.sectionedGridSpaceItemDecoration(this, spacingPx, spacingPx)
                    )
                }
                clipChildren = false
                // The same adapter instance is reused across binds. An empty list is replaced by
                // PlaceholderLists.createDefaultList(), and an unset list leaves the adapter's
                // contents as they were.
                adapter = categoryAdapter.value.apply {
                    if (this@BreathingCategoriesGridViewHolder::breathingExercisesList.isInitialized) {
                        setList(breathingExercisesList.ifEmpty { PlaceholderLists.createDefaultList() })
                    }
                }
            }
        }
    }

    /**
     * Nothing is released, so the adapter and the last list survive recycling.
     */
    override fun recycle() {}

    /**
     * dataBinding is read when the adapter is first created. The callback reads clickListener at
     * click time, not at creation time.
     */
    private val categoryAdapter = lazy {
        BreathingExerciseAdapter((dataBinding as RecyclerListBinding?)?.recyclerView, { _, position, item, type ->
            clickListener?.invoke(position, item, type)
        })
    }
    /**
     * While this is null, for example before the first bind, clicks inside the grid are dropped by
     * the safe call.
     */
    private var clickListener: ((Int, Any, Enum<*>) -> Unit)? =
        null

}

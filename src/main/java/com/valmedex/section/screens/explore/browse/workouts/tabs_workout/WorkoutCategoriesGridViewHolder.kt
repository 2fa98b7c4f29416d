/*
 * Shows a list of explore models as a grid nested inside an outer list row. bind stores the outer
 * click listener and decides which list to show. It then sets up a grid that does not scroll
 * vertically, with one or two columns, adds the spacing decoration once, and gives the list to an
 * adapter obtained lazily and reused on every bind. Clicks in the grid come back through
 * handleItemSelection, which forwards them to the stored listener.
 */
package com.valmedex.section.screens.explore.browse.workouts.tabs_workout

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import unnamed.ActionDispatcher3
import unnamed.BindableRecyclerViewHolder
import unnamed.BaseListAdapter
import unnamed.ClickType
import unnamed.LoadState
import androidx.databinding.ViewDataBinding
import unnamed.RecyclerSpanSizeLookup
import unnamed.TemporalHelper
import unnamed.ViewTypePools
import unnamed.WorkoutCategoriesAdapter
import unnamed.WorkoutCategoriesGridBinding
import unnamed.WorkoutListState

class WorkoutCategoriesGridViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * Stays null until the first bind. Until then, handleItemSelection drops clicks without
     * calling anything.
     */
    private var clickListener: ((Int, Any, Enum<*>) -> Unit)? = null
    /**
     * Stays uninitialized if the first bind gets a non-empty list whose first element is not an
     * ExploreModel. That is why the span count and adapter update check isInitialized. A later
     * bind with such a list keeps the previous list.
     */
    private lateinit var workoutsList: List<ExploreModel>
    private var spacing: Float = 0f

    private val lazyAdapter = lazy(ActionDispatcher3(this, 16))

    companion object {
        const val UNUSED_ZERO = 0
    }

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        poolProvider: ViewTypePools?
    ) {
        this.clickListener = clickListener
        // Throws ClassCastException if the row item is not a WorkoutListState.
        val workouts = (item as WorkoutListState).workouts
        if (workouts.isNotEmpty()) {
            // Only replace the list when the items are explore models
            if (ExploreModel::class.isInstance(workouts.first())) {
                // Only the first element's type is checked. filterIsInstance then silently drops
                // any later elements that are not ExploreModel.
                workoutsList = workouts.filterIsInstance<ExploreModel>()
            }
        } else {
            workoutsList = emptyList()
        }

        (dataBinding as WorkoutCategoriesGridBinding?)?.let { binding ->
            val gridRecyclerView = binding.workoutsRecyclerView
            // Recomputed on every bind from the grid's current context. The same value is used for
            // both gap arguments of the decoration.
            spacing = 5f.dpInPx(gridRecyclerView.context)

            // Worked cases: 1 workout gives 1 column, 3 workouts give 2 columns, and an empty or
            // uninitialized list gives 1 column.
            val spanCount = if (::workoutsList.isInitialized && workoutsList.size > 1) 2 else 1
            // A new layout manager is created on each bind so the column count follows the current
            // list. Vertical scrolling is turned off so the grid does not scroll on its own.
            gridRecyclerView.layoutManager = object : GridLayoutManager(
                gridRecyclerView.context, spanCount
            ) {
                override fun canScrollVertically(): Boolean = false
            }
            (gridRecyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
                RecyclerSpanSizeLookup(gridRecyclerView, 3)

            // The decoration is only added when none is attached yet, so rebinding the same holder
            // does not stack extra spacing.
            if (gridRecyclerView.itemDecorationCount <= 0) {
                gridRecyclerView.addItemDecoration(
                    SpaceItemDecorations.sectionedGridSpaceItemDecoration(
                        gridRecyclerView, spacing, spacing
                    )
                )
            }

            // Lets child views draw outside the grid's bounds.
            gridRecyclerView.setClipChildren(false)

            // lazy returns the same adapter instance on every bind, so rebinding only swaps its
            // list.
            val workoutsAdapter = lazyAdapter.value as WorkoutCategoriesAdapter
            if (::workoutsList.isInitialized) {
                // An empty list is replaced by the list from TemporalHelper.createDefaultList().
                // When workoutsList was never set, the adapter keeps whatever list it already had.
                workoutsAdapter.setList(workoutsList.ifEmpty { TemporalHelper.createDefaultList() })
            }
            gridRecyclerView.adapter = workoutsAdapter
        }
    }

    /**
     * Nothing is released on recycle. The adapter, layout manager and decoration stay attached to
     * the grid.
     */
    override fun recycle() {
    }

    /** A click in the grid goes on to the All tab's listener, with the grid item. */
    fun handleItemSelection(adapter: BaseListAdapter, position: Int, item: Any, type: Enum<*>) {
        // Passes the grid item's own position, not the outer row's position.
        clickListener?.invoke(position, item, type)
    }

    /** The grid shows no state cards of its own. */
    fun handleFirstItemSelection(adapter: BaseListAdapter, binding: ViewDataBinding, state: LoadState?, type: ClickType) {
    }
}

/*
 * Shows ExploreModel search results in the given RecyclerView through WorkoutSearchItemViewHolder
 * and the item_explore_workout_search layout, with ErrorViews(17) fixed as the error-view setup.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.browse.workouts.search_workout.WorkoutSearchItemViewHolder

class WorkoutSearchAdapter(view: RecyclerView, itemClick: SelectionCallback) : BaseListAdapter(
    listOf<AdapterSettings>(
    AdapterSettings(WorkoutSearchItemViewHolder::class, ExploreModel::class, ResourceIds.item_explore_workout_search),
), itemClick, ErrorViews(17), recyclerView = view) {

    /**
     * Created once per adapter, so every read of adapterDiff returns this same instance.
     */
    val diff = ItemDiffer(14)

    override val adapterDiff: ItemDiffCallback
        get() = diff

}

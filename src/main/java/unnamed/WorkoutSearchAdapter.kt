package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.browse.workouts.search_workout.WorkoutSearchItemViewHolder

/**
 * There is one row type: ExploreModel items are bound by WorkoutSearchItemViewHolder using
 * item_explore_workout_search.
 */
class WorkoutSearchAdapter(view: RecyclerView, itemClick: SelectionCallback) : BaseListAdapter(
    layout = listOf<AdapterSettings>(
    AdapterSettings(WorkoutSearchItemViewHolder::class, ExploreModel::class, ResourceIds.item_explore_workout_search),
), itemSelection = itemClick, errorViews = ErrorViews(17), recyclerView = view, decorationCount = 8) {

    val diff = TypedDiffCallback(14)

    /**
     * Every read returns the same diff instance, which is created once per adapter.
     */
    override val adapterDiff: ItemDiffCallback?
        get() = diff

}

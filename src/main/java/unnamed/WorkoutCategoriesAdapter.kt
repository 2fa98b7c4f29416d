package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.browse.workouts.list_workout.WorkoutItemViewHolder

/**
 * The grid of one workout category in the All tab: every item is an ExploreModel workout shown by
 * WorkoutItemViewHolder.
 */
class WorkoutCategoriesAdapter(
    recyclerView: RecyclerView?,
    itemClick: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit>,
    errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit>
) : BaseListAdapter(
    settingsList = listOf(
        AdapterSettings(
            viewHolderClass = WorkoutItemViewHolder::class,
            itemClass = ExploreModel::class,
            itemLayout = ResourceIds.item_explore_workout
        )
    ),
    itemClickHandler = itemClick,
    errorViewsHandler = errorViews,
    recyclerView = recyclerView,
) {
    override val adapterDiff: ItemDiffCallback = ItemDiffer(14)
}

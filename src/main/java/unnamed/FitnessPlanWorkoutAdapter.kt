/*
 * Builds a RecyclerView adapter with two row kinds, ExploreWorkoutItem rows and HeaderItem rows,
 * and binds each kind to its own view holder class and layout resource. Item clicks and error-view
 * callbacks pass unchanged to the two SelectionCallback arguments. List diffing uses one
 * ItemDiffCallback2 over ExploreItem.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.fitness.FitnessPlanWorkoutHeaderViewHolder
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.fitness.FitnessPlanWorkoutItemViewHolder

class FitnessPlanWorkoutAdapter (
    view: RecyclerView?,
    clickListener: SelectionCallback,
    errorViews: SelectionCallback
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            FitnessPlanWorkoutItemViewHolder::class,
            ExploreWorkoutItem::class,
            ResourceIds.item_explore_workout_search
        ),
        AdapterSettings(
            FitnessPlanWorkoutHeaderViewHolder::class,
            HeaderItem::class,
            ResourceIds.item_fitness_plan_category
        ),
    ),
    { adapter, position, item, type -> clickListener(adapter, position, item, type) },
    { adapter, binding, state, type -> errorViews(adapter, binding, state, type) },
    recyclerView = view
) {

    val diffCallback = ItemDiffCallback2(ExploreItem::class, 14)

    // Every read returns the same diffCallback instance.
    override val adapterDiff: ItemDiffCallback
        get() = diffCallback
}

package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel
import com.valmedex.section.screens.explore.browse.breathing.list_breathing.BreathingExerciseItemViewHolder

/**
 * One row type only. Every item must be an ExploreBreathingExerciseModel, bound by
 * BreathingExerciseItemViewHolder with the breathing exercise layout.
 */
class BreathingExerciseAdapter(
    view: RecyclerView?,
    itemClick: ExploreCallbackReference,
    errorViews: ExploreCallbackReference,
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            holderType = BreathingExerciseItemViewHolder::class,
            dataType = ExploreBreathingExerciseModel::class,
            layout = LayoutResources.item_explore_breathing_exercise,
        ),
    ),
    recyclerView = view,
    onItemClick = itemClick,
    errorAction = errorViews,
) {
    /**
     * Item comparison uses ItemDiffCallback2 kind 9.
     */
    override val adapterDiff = ItemDiffCallback2(9)
}

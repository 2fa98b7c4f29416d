package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel
import com.valmedex.section.screens.explore.browse.breathing.list_breathing.BreathingExerciseItemViewHolder

/**
 * There is a single view type: ExploreBreathingExerciseModel items bound by
 * BreathingExerciseItemViewHolder.
 */
class BreathingExerciseAdapter(recyclerView: RecyclerView, itemClick: AdapterEventRouter) :
    BaseListAdapter(
        listOf(
            AdapterSettings(
                BreathingExerciseItemViewHolder::class,
                ExploreBreathingExerciseModel::class,
                ResourceIds.item_explore_breathing_exercise
            )
        ), itemClick, ErrorViews(15), recyclerView, 8
    ) {

    /**
     * This is created once, so getAdapterDiff returns the same callback on every call.
     */
    val diffCallback = ItemDiffCallback(9)

    override val adapterDiff get() = diffCallback
}

/*
 * Configures a list adapter with one row type: each ExploreBreathingExerciseModel item is bound
 * through BreathingExerciseItemViewHolder with the item_explore_breathing_exercise layout. Item
 * clicks and error views go to the callbacks passed in, and the base class does the binding.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel
import com.valmedex.section.screens.explore.browse.breathing.list_breathing.BreathingExerciseItemViewHolder

class BreathingExerciseAdapter(
    view: RecyclerView?,
    itemClick: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit>,
    errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit> = ErrorViews(15),
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            viewHolderClass = BreathingExerciseItemViewHolder::class,
            itemClass = ExploreBreathingExerciseModel::class,
            itemLayout = LayoutResources.item_explore_breathing_exercise,
        ),
    ),
    itemClick,
    errorViews,
    recyclerView = view,
) {
    /**
     * Replaces the base class's item comparison with this instance.
     */
    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(9)
}

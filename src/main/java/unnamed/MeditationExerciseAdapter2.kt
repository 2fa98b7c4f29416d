/*
 * Configures a list adapter with a single view holder type, MeditationExerciseItemViewHolder,
 * bound to ExploreMeditationExerciseModel items and the item_explore_meditation_exercise layout.
 * The click and error-view callbacks and the RecyclerView pass straight to BaseListAdapter.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.section.screens.explore.browse.meditation.list_meditation.MeditationExerciseItemViewHolder

class MeditationExerciseAdapter2(
        view: RecyclerView?,
        itemClick: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit>,
        errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit>
) : BaseListAdapter(
        listOf(
                AdapterSettings(
                        MeditationExerciseItemViewHolder::class,
                        ExploreMeditationExerciseModel::class,
                        ResourceIds.item_explore_meditation_exercise
                )
        ),
        itemClick,
        errorViews,
        recyclerView = view
) {
    /**
     * Kept in a field so that adapterDiff returns the same instance on every read.
     */
    private val diffUtil = ItemDiffCallback2(22)
    override val adapterDiff: ItemDiffCallback get() = diffUtil
}

/*
 * Shows ExploreMeditationExerciseModel items in MeditationExerciseItemViewHolder rows, using a
 * single adapter setting. Item clicks go to the given SelectionCallback.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.section.screens.explore.browse.meditation.list_meditation.MeditationExerciseItemViewHolder

class MeditationExerciseAdapter(recycler: RecyclerView, itemClick: SelectionCallback) :
    BaseListAdapter(
        listOf(
            AdapterSettings(
                viewHolderClass = MeditationExerciseItemViewHolder::class,
                itemClass = ExploreMeditationExerciseModel::class,
                itemLayout = ResourceIds.item_explore_meditation_exercise
            )
        ),
        itemClick,
        ErrorViews(16),
        recyclerView = recycler
    ) {
    /**
     * One callback is built per adapter, and adapterDiff returns that same instance on every read.
     */
    private val diffCallback: ItemDiffCallback2 = ItemDiffCallback2(22)

    override val adapterDiff: ItemDiffCallback get() = diffCallback
}

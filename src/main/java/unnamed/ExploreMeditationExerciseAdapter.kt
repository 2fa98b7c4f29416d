package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.section.screens.explore.browse.meditation.list_meditation.MeditationExerciseItemViewHolder

/**
 * Single view type: every item must be an ExploreMeditationExerciseModel bound by
 * MeditationExerciseItemViewHolder, laid out over 8 spans.
 */
class ExploreMeditationExerciseAdapter(
    view: RecyclerView,
    itemClick: MeditationEventRouter,
    errorViews: MeditationEventRouter,
) : BaseListAdapter(
    adapterSettings = listOf(
        AdapterSettings(
            MeditationExerciseItemViewHolder::class,
            ExploreMeditationExerciseModel::class,
            ResourceIds.item_explore_meditation_exercise,
        ),
    ),
    itemClick = itemClick,
    errorViews = errorViews,
    view = view,
    spanCount = 8,
) {
    /**
     * Created once per adapter and returned on every getAdapterDiff call.
     */
    val diffCallback = ItemDiffCallback2(22)

    override val adapterDiff: ItemDiffCallback get() = diffCallback
}

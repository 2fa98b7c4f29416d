package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreAudiobookExerciseModel
import com.valmedex.section.screens.explore.browse.audiobooks.tabs_audiobooks.AudiobookExerciseItemViewHolder

/**
 * One row type: every item is an ExploreAudiobookExerciseModel bound by
 * AudiobookExerciseItemViewHolder with the audiobook exercise card layout.
 */
class AudioBookListLoader(
    view: RecyclerView?,
    itemClick: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit>,
    errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit>,
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            viewHolderClass = AudiobookExerciseItemViewHolder::class,
            itemClass = ExploreAudiobookExerciseModel::class,
            itemLayout = ResourceIds.item_explore_audiobook_exercise,
        ),
    ),
    itemClick,
    errorViews,
    recyclerView = view,
) {
    /** Item comparison uses ItemDiffCallback2 kind 5 (audiobook cards). */
    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(ExploreAudiobookExerciseModel::class, 5)
}

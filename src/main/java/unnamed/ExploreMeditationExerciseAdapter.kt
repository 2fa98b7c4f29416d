/*
 * Hooks a RecyclerView up to BaseListAdapter for meditation exercise items and passes both
 * handlers straight through. The error handler receives the adapter, the row's binding, a nullable
 * LoadState and a ClickType.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.section.screens.explore.browse.meditation.list_meditation.MeditationExerciseItemViewHolder

/**
 * Single view type: every item must be an ExploreMeditationExerciseModel bound by
 * MeditationExerciseItemViewHolder.
 */
class ExploreMeditationExerciseAdapter(
    view: RecyclerView,
    itemClick: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit>,
    errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit>,
) : BaseListAdapter(
    settingsList = listOf(
        AdapterSettings(
            MeditationExerciseItemViewHolder::class,
            ExploreMeditationExerciseModel::class,
            ResourceIds.item_explore_meditation_exercise,
        ),
    ),
    itemClickHandler = itemClick,
    errorViewsHandler = errorViews,
    recyclerView = view,
) {
    /**
     * Created once with the adapter. The adapterDiff getter returns this same instance on every
     * read instead of building a new callback each time.
     */
    val diffCallback = ItemDiffCallback2(22)

    override val adapterDiff: ItemDiffCallback get() = diffCallback
}

package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.actions.programs.program.ProgramViewHolder

/**
 * There is a single view type: ExploreModel items bound to ProgramViewHolder with the
 * item_explore_program layout.
 */
class ExploreProgramsAdapter(view: RecyclerView, itemClick: ActivityCallback, errorViews: ActivityCallback) : BaseListAdapter(listOf(AdapterSettings(ProgramViewHolder::class, ExploreModel::class, ResourceIds.item_explore_program)), itemClick, errorViews, view, 8) {

    /**
     * This is created once, so every diff pass reuses the same callback.
     */
    private val diffCallback = ModelDiffCallback(4)

    override val adapterDiff: ItemDiffCallback get() = diffCallback
}

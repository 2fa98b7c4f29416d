/*
 * Recycler adapter for explore programs. It binds ExploreModel items with ProgramViewHolder and
 * the item_explore_program layout, and sends clicks and error views to the two routers.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.actions.programs.program.ProgramViewHolder

class ExploreProgramsAdapter(view: RecyclerView, itemClick: AdapterEventRouter, errorViews: AdapterEventRouter) : BaseListAdapter(listOf(AdapterSettings(ProgramViewHolder::class, ExploreModel::class, ResourceIds.item_explore_program)), itemClick, errorViews, recyclerView = view) {

    /**
     * Built once per adapter, so every read of adapterDiff returns the same differ.
     */
    private val diffCallback = ItemDiffer(4)

    override val adapterDiff: ItemDiffCallback get() = diffCallback
}

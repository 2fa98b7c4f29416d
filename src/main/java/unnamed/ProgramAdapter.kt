package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.actions.programs.program.ProgramViewHolder

class ProgramAdapter constructor(recyclerView: RecyclerView?,
                                 clickListener: Function4<Any?, Any?, Any?, Any?, Any?>,
                                 errorViews: Function4<Any?, Any?, Any?, Any?, Any?>)
    : BaseListAdapter(listOf(
            AdapterSettings(ProgramViewHolder::class, ExploreModel::class, ResourceIds.item_explore_program)),
            { adapter, position, item, type -> clickListener(adapter, position, item, type) },
            { adapter, binding, state, type -> errorViews(adapter, binding, state, type) }, recyclerView = recyclerView) {

    private val diffCallback: ItemDiffer

    init  {
        // Built once per adapter and returned on every call. BaseListAdapter reads it lazily,
        // after this init block has run.
        diffCallback = ItemDiffer(4)
    }

    override val adapterDiff: ItemDiffer get() = diffCallback
}
/**
 * a class called `ProgramAdapter` that extends the `BaseListAdapter` class and takes in a `RecyclerView`, a `SelectorReferenceFunction` for handling click events, and a `SelectorReferenceFunction` for handling error views. It also contains an `ItemDiffer` object for handling the differences between items in the list, and overrides the `getAdapterDiff()` function to return this object.*/

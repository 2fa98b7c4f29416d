package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.actions.programs.categories.ProgramsCategoriesHeaderViewHolder
import com.valmedex.section.screens.explore.actions.programs.categories.ProgramsCategoriesListViewHolder

/**
 * Each binding maps an item class to its view holder and layout: SelectableHeader items use the
 * programs list layout, HeaderRow items use the category header layout.
 */
class ProgramsCategoriesAdapter(
    listView: RecyclerView?,
    clickListener: Function4<Any?, Any?, Any?, Any?, Any?>,
    errorViews: Function4<Any?, Any?, Any?, Any?, Any?>
): BaseListAdapter(
    listOf(
        AdapterSettings(
            ProgramsCategoriesListViewHolder::class,
            SelectableHeader::class,
            ResourceIds.item_explore_programs_list
        ),
        AdapterSettings(
            ProgramsCategoriesHeaderViewHolder::class,
            HeaderRow::class,
            ResourceIds.item_explore_category
        )
    ),
    { adapter, position, item, type -> clickListener(adapter, position, item, type) },
    { adapter, binding, state, type -> errorViews(adapter, binding, state, type) },
    recyclerView = listView
) {

    /**
     * The diff is declared over Any, so it accepts every item class bound above.
     */
    override val adapterDiff: ItemDiffCallback = ItemDiffer(Any::class, 5)
}

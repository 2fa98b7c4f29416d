package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.actions.programs.categories.ProgramsCategoriesHeaderViewHolder
import com.valmedex.section.screens.explore.actions.programs.categories.ProgramsCategoriesListViewHolder

/**
 * Each binding maps an item class to its view holder and layout: ProgramListAdapter items use the
 * programs list layout, ProgramCategoryItem items use the category header layout.
 */
class ProgramsCategoriesAdapter(
    listView: RecyclerView?,
    clickListener: ExploreCallbackReference,
    errorViews: ExploreCallbackReference
): BaseListAdapter(
    listOf(
        AdapterSettings(
            ProgramsCategoriesListViewHolder::class,
            ProgramListAdapter::class,
            ResourceIds.item_explore_programs_list
        ),
        AdapterSettings(
            ProgramsCategoriesHeaderViewHolder::class,
            ProgramCategoryItem::class,
            ResourceIds.item_explore_category
        )
    ),
    clickListener,
    errorViews,
    listView
) {

    /**
     * The diff is declared over Any, so it accepts every item class bound above.
     */
    override val adapterDiff: ItemDiffCallback = DiffCallbackHolder(Any::class, 5)
}

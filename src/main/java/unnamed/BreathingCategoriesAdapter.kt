/*
 * Binds a RecyclerView to two row kinds. BreathingExercisesState items use
 * BreathingCategoriesGridViewHolder with the breathing grid layout, and SlugHeaderItem items use
 * BreathingCategoriesHeaderViewHolder with the category header layout. Events from rows go to the
 * given AdapterEventRouter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.browse.breathing.tabs_breathing.BreathingCategoriesGridViewHolder
import com.valmedex.section.screens.explore.browse.breathing.tabs_breathing.BreathingCategoriesHeaderViewHolder

class BreathingCategoriesAdapter(view: RecyclerView, clickListener: AdapterEventRouter) :
    BaseListAdapter(
        listOf(
            AdapterSettings(
                BreathingCategoriesGridViewHolder::class, BreathingExercisesState::class,
                ResourceIds.item_explore_breathing_grid
            ),
            AdapterSettings(
                BreathingCategoriesHeaderViewHolder::class, SlugHeaderItem::class,
                ResourceIds.item_explore_category
            ),
        ),
        clickListener,
        ErrorViews(14),
        recyclerView = view
    ) {

    /**
     * Declared over Any::class, a type that both row kinds share.
     */
    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(Any::class, 8)
}

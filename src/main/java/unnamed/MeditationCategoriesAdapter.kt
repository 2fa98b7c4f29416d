/*
 * List adapter for meditation categories: MeditationExercisesState items render through the grid
 * view holder and HeaderItem3 items through the header view holder, each with its own layout, and
 * clicks go to clickListener.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.browse.meditation.tabs_meditation.MeditationCategoriesGridViewHolder
import com.valmedex.section.screens.explore.browse.meditation.tabs_meditation.MeditationCategoriesHeaderViewHolder

class MeditationCategoriesAdapter(
    recyclerView: RecyclerView,
    clickListener: AdapterEventRouter,
) : BaseListAdapter(listOf(
    AdapterSettings(MeditationCategoriesGridViewHolder::class, MeditationExercisesState::class, LayoutResources.item_explore_meditation_grid),
    AdapterSettings(MeditationCategoriesHeaderViewHolder::class, HeaderItem3::class, LayoutResources.item_explore_category))
, clickListener, ErrorViews(6), recyclerView = recyclerView) {

    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(Any::class, 21)
}

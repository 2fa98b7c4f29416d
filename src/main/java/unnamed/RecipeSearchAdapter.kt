/*
 * Lists explore recipe search results. The base adapter gets one setting, which binds ExploreModel
 * items to RecipeSearchItemViewHolder using the recipe search item layout, plus the click callback
 * and the RecyclerView.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.browse.recipes.search_recipe.RecipeSearchItemViewHolder
import kotlin.collections.listOf

class RecipeSearchAdapter(
    view: RecyclerView,
    itemClick: SelectionCallback
) : BaseListAdapter(
    listOf(AdapterSettings(RecipeSearchItemViewHolder::class, ExploreModel::class, Layouts.item_explore_recipe_search)),
    itemClick, ErrorViews(13), recyclerView = view
) {

    override val adapterDiff: ItemDiffCallback = ItemDiffer(8)
}

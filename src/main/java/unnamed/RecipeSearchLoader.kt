/*
 * List adapter for recipe search results. Each ExploreModel item binds through
 * RecipeSearchItemViewHolder with the recipe search layout, and item clicks and error views go to
 * the given callbacks.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.browse.recipes.search_recipe.RecipeSearchItemViewHolder

class RecipeSearchLoader(view: RecyclerView?, itemClick: SelectionCallback, errorViews: SelectionCallback) : BaseListAdapter(
    listOf(AdapterSettings(viewHolderClass = RecipeSearchItemViewHolder::class, itemClass = ExploreModel::class, itemLayout = ResourceIds.item_explore_recipe_search)),
    itemClick, errorViews, recyclerView = view
){
    val diff = ItemDiffer(8)
    override val adapterDiff: ItemDiffCallback get() = diff

}

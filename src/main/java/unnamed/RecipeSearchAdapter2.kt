/*
 * Adapter that shows recipe search results. It maps ExploreModel items to
 * RecipeSearchItemViewHolder with the recipe search layout and passes the click callback, error
 * callback and recycler view on to BaseListAdapter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.browse.recipes.search_recipe.RecipeSearchItemViewHolder

class RecipeSearchAdapter2(view: RecyclerView?, itemClick: Function4<Any?, Any?, Any?, Any?, Unit>, errorViews: Function4<Any?, Any?, Any?, Any?, Unit>) : BaseListAdapter(
   listOf(
   AdapterSettings(RecipeSearchItemViewHolder::class, ExploreModel::class, ResourceIds.item_explore_recipe_search)), itemClick, errorViews, recyclerView = view) {

   /**
    * One differ is created per adapter, and adapterDiff returns that same instance on every read.
    */
   val diffCallback = ItemDiffer(8)

   override val adapterDiff: ItemDiffCallback get() = diffCallback
}

/*
 * Forwards a recipe click to the list's listener with the position and a fresh RecipeSearchCard.
 * The two constructors take the same values in different orders, and that order alone sets the
 * type. With the listener first, the click is a favourite click. With the holder first, it is a
 * card click that also shows the holder's shimmer.
 */
package unnamed

import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.browse.recipes.list_recipe.RecipeItemViewHolder

class RecipeItemClickCallback: () -> Unit {
    /**
     * Listener-first order gives type 0, which sends ClickType.FAV.
     */
    constructor(clickListener: (Int, RecipeSearchCard, ClickType) -> Unit,
                position: Int,
                item: ExploreModel,
                holder: RecipeItemViewHolder) {
        this.clickListener = clickListener
        this.position = position
        this.item = item
        this.holder = holder
        type = 0
    }

    constructor(holder: RecipeItemViewHolder,
                clickListener: (Int, RecipeSearchCard, ClickType) -> Unit,
                position: Int,
                item: ExploreModel) {
        this.holder = holder
        this.clickListener = clickListener
        this.position = position
        this.item = item
        type = 1
    }

    private val type: Int
    private val holder: RecipeItemViewHolder
    private val clickListener: (Int, RecipeSearchCard, ClickType) -> Unit
    private val position: Int
    private val item: ExploreModel
    override fun invoke() {
        when (type) {
            // Each click builds a new RecipeSearchCard that carries the holder's callback: the
            // favourite toggle (15) or the end of loading (16).
            0 -> clickListener.invoke(position,
                RecipeSearchCard(item, DispatchingFunctionRef(holder, 15)),
                ClickType.FAV)
            else -> {
                // The shimmer turns on before the listener runs, so it is already showing when the
                // card click is handled.
                holder.setShimmerVisible(true)
                clickListener.invoke(position,
                    RecipeSearchCard(item, DispatchingFunctionRef(holder, 16)),
                    ClickType.CARD)
            }
        }
    }
}

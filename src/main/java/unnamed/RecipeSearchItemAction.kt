/*
 * Runs one click on a recipe search result by passing the position, a RecipeSearchCard and a
 * ClickType to clickListener. The private favoriteClick flag is set only by which public
 * constructor is used: taking the view holder first gives a card click, and taking it last gives a
 * favourite click. Each card wraps the model with a DispatchingFunctionRef on the view holder,
 * using code 18 for favourites and 19 for cards.
 */
package unnamed

import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.browse.recipes.search_recipe.RecipeSearchItemViewHolder

// Click on a recipe search result: either its favourite button or the card itself.
class RecipeSearchItemAction private constructor(
    val favoriteClick: Boolean,
    val recipeSearchItemViewHolder: RecipeSearchItemViewHolder,
    val clickListener: Function3<Int, @JvmSuppressWildcards RecipeSearchCard, @JvmSuppressWildcards ClickType, Unit>,
    val position: Int,
    val exploreModel: ExploreModel
) : Function0<Any?> {
    /**
     * This constructor has the same argument types as the next one in a different order, so
     * swapping which one is called swaps the click type.
     */
    public constructor(
        recipeSearchItemViewHolder: RecipeSearchItemViewHolder,
        clickListener: Function3<Int, @JvmSuppressWildcards RecipeSearchCard, @JvmSuppressWildcards ClickType, Unit>,
        position: Int,
        exploreModel: ExploreModel)
            : this(false, recipeSearchItemViewHolder, clickListener, position, exploreModel)

    public constructor(
        clickListener: Function3<Int, @JvmSuppressWildcards RecipeSearchCard, @JvmSuppressWildcards ClickType, Unit>,
        position: Int,
        exploreModel: ExploreModel,
        recipeSearchItemViewHolder: RecipeSearchItemViewHolder)
            : this(true, recipeSearchItemViewHolder, clickListener, position, exploreModel)

    override fun invoke(): Any? {
        if (favoriteClick) {
            clickListener(
                position,
                RecipeSearchCard(exploreModel,
                    DispatchingFunctionRef(o = recipeSearchItemViewHolder, i = 18)), ClickType.FAV
            )
        } else {
            // Only card clicks show the shimmer, and it is switched on before the listener runs.
            recipeSearchItemViewHolder.setShimmerVisible(true)
            clickListener(
                position,
                RecipeSearchCard(exploreModel,
                    DispatchingFunctionRef(o = recipeSearchItemViewHolder, i = 19)), ClickType.CARD
            )
        }
        return Unit
    }
}

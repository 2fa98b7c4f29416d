package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.nutrition.meal_slot_recipes.MealSlotRecipeViewHolder

/**
 * One view type: RecipeModel items bind to MealSlotRecipeViewHolder with the recipe search layout.
 */
class RecipeAdapter(
    recyclerView: RecyclerView,
    itemClick: SelectorReferenceFunction,
    errorViews: SelectorReferenceFunction
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            MealSlotRecipeViewHolder::class,
            RecipeModel::class,
            Layouts.item_explore_recipe_search
        )
    ),
    itemClick,
    errorViews,
    recyclerView = recyclerView
) {
    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(RecipeModel::class, 20)
}

/*
 * Backs the nutrition program plan list with two row types. RecipesLoaded items use the grid
 * holder and grid layout, and HeaderViewItem items use the category header holder and its layout.
 * The click and error-view functions are wrapped in lambdas that pass all four arguments through
 * unchanged, which fits them to the parameter types BaseListAdapter takes.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.nutrition.NutritionProgramPlanCategoriesHeaderViewHolder
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.nutrition.NutritionProgramPlanGridViewHolder

/**
 * Adapter for the nutrition program plan grid and its category headers.
 */
class NutritionPlanAdapter(
    view: RecyclerView?,
    clickListener: Function4<Any?, Any?, Any?, Any?, Any?>,
    errorViews: Function4<Any?, Any?, Any?, Any?, Any?>
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            viewHolderClass = NutritionProgramPlanGridViewHolder::class,
            itemClass = RecipesLoaded::class,
            itemLayout = ResourceIds.item_explore_recipe_grid
        ),
        AdapterSettings(
            viewHolderClass = NutritionProgramPlanCategoriesHeaderViewHolder::class,
            itemClass = HeaderViewItem::class,
            itemLayout = ResourceIds.item_explore_nutrition_program_plan_category
        )
    ),
    itemClickHandler = { adapter, position, item, type -> clickListener(adapter, position, item, type) },
    errorViewsHandler = { adapter, binding, state, type -> errorViews(adapter, binding, state, type) },
    recyclerView = view
) {

    // A single diff callback, built for Any::class with 27, serves both item types.
    override val adapterDiff: ItemDiffCallback2 = ItemDiffCallback2(Any::class, 27)
}

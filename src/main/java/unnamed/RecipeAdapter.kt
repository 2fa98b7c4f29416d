package unnamed

import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailCategoryActivity

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.nutrition.meal_slot_recipes.MealSlotRecipeViewHolder

/**
 * One view type: RecipeModel items bind to MealSlotRecipeViewHolder with the recipe search layout.
 */
class RecipeAdapter(
    recyclerView: RecyclerView,
    itemClick: Function4<Any?, Any?, Any?, Any?, Unit>,
    errorViews: Function4<Any?, Any?, Any?, Any?, Unit>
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

    /**
     * The meal slot recipes of a nutrition plan: a tapped recipe opens after the card's loading
     * delay; the list has no error views of its own.
     */
    constructor(activity: NutritionPlanDetailCategoryActivity) : this(
        activity.dataBinding.recyclerView,
        { _, _, item, _ ->
            val card = item as? MealSlotRecipeCard ?: MealSlotRecipeCard(item as RecipeModel) { Unit }
            activity.handler.postDelayed(DispatchRunnable5(10, activity, card), 800L)
        },
        { _, _, _, _ -> }
    )
}

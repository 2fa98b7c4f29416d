/*
 * Adapter for the meal slot list. Each AdapterSettings entry pairs a view holder class with a
 * model class and a layout id. The two callbacks and the RecyclerView go to BaseListAdapter
 * unchanged.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.MealSlotRecipeModel
import com.valmedex.section.screens.my_day.meal_slots.MealSlotHeaderViewHolder
import com.valmedex.section.screens.my_day.meal_slots.MealSlotRecipeViewHolder

/**
 * Rows of the meal slot screen: CategoryModel section headers and MealSlotRecipeModel recipes.
 */
class MealSlotAdapter(
    recyclerView: RecyclerView,
    itemClick: SelectionCallback,
    errorViews: SelectionCallback
) : BaseListAdapter(
    listOf(
        AdapterSettings(MealSlotHeaderViewHolder::class, CategoryModel::class, ResourceIds.item_meal_slot_header),
        AdapterSettings(MealSlotRecipeViewHolder::class, MealSlotRecipeModel::class, ResourceIds.item_meal_slot_recipe)
    ),
    itemClick,
    errorViews,
    recyclerView = recyclerView
) {
    /**
     * One diff callback serves both row types.
     */
    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(Any::class, 19)
}

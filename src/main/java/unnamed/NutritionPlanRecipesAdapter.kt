package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.nutrition.NutritionProgramPlanRecipeItemViewHolder

/**
 * The recipes of one meal slot of a nutrition plan, as a grid; a tapped recipe goes to [onClick].
 */
class NutritionPlanRecipesAdapter(
    recyclerView: RecyclerView?,
    onClick: (Int, Any, Enum<*>) -> Unit
) : BaseListAdapter(
    listOf(AdapterSettings(NutritionProgramPlanRecipeItemViewHolder::class, RecipeModel::class, ResourceIds.item_explore_recipe)),
    { _, position, item, type -> onClick(position, item, type) },
    recyclerView = recyclerView
) {
    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(RecipeModel::class, 20)
}

/**
 * Span sizes of a meal slot's recipe grid: an error or empty-state row spans the whole row, a
 * recipe one column.
 */
class NutritionSpanSizeLookup(val recyclerView: RecyclerView, val model: RecipesLoaded) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val item = (recyclerView.adapter as? BaseListAdapter)?.getItem(position)
        return if (item is ErrorViewState) (recyclerView.layoutManager as GridLayoutManager).spanCount else 1
    }
}

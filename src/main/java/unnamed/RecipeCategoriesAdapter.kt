package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.browse.recipes.tabs_recipe.RecipeCategoriesGridViewHolder
import com.valmedex.section.screens.explore.browse.recipes.tabs_recipe.RecipeCategoriesHeaderViewHolder

// Adapter for the recipe category grid items and their headers.
class RecipeCategoriesAdapter(
    recycler: RecyclerView?,
    clickListener: SelectionCallback
) : BaseListAdapter(listOf(
    AdapterSettings(
        RecipeCategoriesGridViewHolder::class,
        RecipeCategory::class,
        ResourceIds.item_explore_recipe_grid),
    AdapterSettings(
        RecipeCategoriesHeaderViewHolder::class,
        HeaderItem6::class,
        ResourceIds.item_explore_category)),
    clickListener, ErrorViews(13), recyclerView = recycler
) { override val adapterDiff = ItemDiffer(Any::class, 7) }

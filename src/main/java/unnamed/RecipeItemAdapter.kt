/*
 * Shows recipe explore items in one view type, with each ExploreModel bound by
 * RecipeItemViewHolder from item_explore_recipe. Item clicks and error-view events go to the
 * handlers passed to BaseListAdapter, and list changes are diffed by ItemDiffer(8).
 */
package unnamed

import androidx.databinding.ViewDataBinding

import androidx.recyclerview.widget.RecyclerView

import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.explore.browse.recipes.list_recipe.RecipeItemViewHolder

import kotlin.collections.listOf

@Suppress("ClassHeaderStyle")
class RecipeItemAdapter(
    screen: RecyclerView?,
    itemClick: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit>,
    errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit>
) : BaseListAdapter(
    settingsList = listOf(
        AdapterSettings(
            viewHolderClass = RecipeItemViewHolder::class,
            itemClass = ExploreModel::class,
            itemLayout = LayoutResources.item_explore_recipe
        )
    ),
    itemClickHandler = itemClick,
    errorViewsHandler = errorViews,
    recyclerView = screen,
) {
    override val adapterDiff: ItemDiffCallback = ItemDiffer(8)
}

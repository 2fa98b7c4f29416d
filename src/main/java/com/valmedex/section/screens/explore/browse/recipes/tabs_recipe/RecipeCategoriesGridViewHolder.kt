/*
 * Shows a recipe category as a horizontal grid nested inside the outer list. bind casts the item
 * to RecipeCategory, keeps only its ExploreModel recipes and tags each one with the category's
 * meal type. It then sets up the inner RecyclerView's grid, spacing and adapter. The lazily built
 * adapter and handleItemSelection both pass clicks to the listener saved by the latest bind, so a
 * click before any bind does nothing.
 */
package com.valmedex.section.screens.explore.browse.recipes.tabs_recipe

import android.view.View

import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx

import unnamed.BindableRecyclerViewHolder
import unnamed.ErrorViews
import unnamed.BaseListAdapter
import unnamed.ClickType
import unnamed.LoadState
import androidx.databinding.ViewDataBinding
import unnamed.ListItem
import unnamed.MealType
import unnamed.RecipeItemAdapter
import unnamed.RecyclerSpanSizeLookup
import unnamed.TemporalHelper
import unnamed.ListBinding
import unnamed.RecipeCategory
import unnamed.ViewTypePools

class RecipeCategoriesGridViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) :
    BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * Built on first access inside bind, when the binding's recyclerView is read; its lambda reads
     * clickListener at click time, so it always uses the listener from the most recent bind.
     */
    private val recipeAdapter by lazy {
        RecipeItemAdapter((dataBinding as ListBinding?)?.recyclerView, { _, position, item, type ->
            clickListener?.invoke(position, item, type)
        }, ErrorViews(4))
    }
    private var clickListener: ((Int, Any, Enum<*>) -> Unit)? = null
    /**
     * Set on every bind before it is read; reading it before the first bind throws.
     */
    private lateinit var recipeList: List<ExploreModel>
    private var spacing = 0f

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        pools: ViewTypePools?
    ) {
        item as RecipeCategory
        this.clickListener = clickListener
        //Convert to a list only responsible for Explore Model.
        // The list is filled only when its first entry is an ExploreModel; otherwise it is empty.
        if (item.recipes.isNotEmpty()) {
            // Only the first entry is checked. A list that starts with another type becomes empty
            // even if later entries are ExploreModel. A list that starts with an ExploreModel
            // keeps only its ExploreModel entries.
            if (ExploreModel::class.isInstance(item.recipes.first())) {
                recipeList = item.recipes.filterIsInstance<ExploreModel>()
            } else {
                recipeList = emptyList()
            }
        } else {
            recipeList = emptyList()
        }
        //Assign the recipe category.

        recipeList?.forEach {
            // Each kept recipe gets the meal type looked up from the category code, overwriting
            // any value it already had.
            it.recipeCategory = MealType.findByType(item.category)
        }

        //Recycler View Adapter
        val binding = dataBinding as ListBinding?
        binding?.let {
            with(binding.recyclerView) {
                spacing = 5f.dpInPx(context)
                // Two rows when there are at least two recipes, otherwise one; for example, 3
                // recipes give 2 rows. Vertical scrolling is turned off so the grid only scrolls
                // sideways.
                layoutManager = object :
                    GridLayoutManager(context, (if (recipeList.size > 1
                    ) 2 else 1), RecyclerView.HORIZONTAL, false) {
                    override fun canScrollVertically() = false
                }
                (layoutManager as GridLayoutManager).spanSizeLookup =
                    RecyclerSpanSizeLookup(this, 2)
                // Holders are reused, so the decoration is added only when none exists; adding it
                // on every bind would stack the spacing.
                if (itemDecorationCount <= 0) {
                    addItemDecoration(
                        SpaceItemDecorations.sectionedGridSpaceItemDecoration(
                            this,
                            spacing,
                            spacing
                        )
                    )
                }
                clipChildren = false

                recipeAdapter.apply {
                    // An empty list is replaced by TemporalHelper.createDefaultList(), so an empty
                    // category still gets a list to show.
                    recipeList?.let { list ->
                        setList(
                            list.takeUnless { it.isEmpty() } ?: TemporalHelper.createDefaultList())
                    }
                }.also { recipeAdapter ->
                    adapter = recipeAdapter
                }
            }
        }
    }

    override fun recycle() {}

    /** A click in the grid goes on to the All tab's listener, with the grid item. */
    fun handleItemSelection(adapter: BaseListAdapter, position: Int, item: Any, type: Enum<*>) {
        clickListener?.invoke(position, item, type)
    }

    /** The grid shows no state cards of its own. */
    fun handleFirstItemSelection(adapter: BaseListAdapter, binding: ViewDataBinding, state: LoadState?, type: ClickType) {
    }

    companion object {
        val VIEW_TYPE = 0
    }
}

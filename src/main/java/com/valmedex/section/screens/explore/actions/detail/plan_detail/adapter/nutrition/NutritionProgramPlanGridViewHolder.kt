/*
 * Shows a block of recipes as a nested, non-scrolling grid. Each bind casts the item to
 * RecipesLoaded, stores the click listener, rebuilds the layout manager and span lookup, and hands
 * the recipes to one adapter created on first use.
 */
package com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.nutrition

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import unnamed.BindableRecyclerViewHolder
import unnamed.ListBinding
import unnamed.NutritionPlanRecipesAdapter
import unnamed.NutritionSpanSizeLookup
import unnamed.RecipesLoaded
import unnamed.ViewTypePools

class NutritionProgramPlanGridViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun recycle() {}

    private val lazyAdapter: Lazy<NutritionPlanRecipesAdapter> = lazy {
        // The lambda reads the clickListener field at click time, so this once-built adapter
        // reports to the latest bind's listener; before any bind, clicks are dropped.
        NutritionPlanRecipesAdapter((dataBinding as ListBinding?)?.recyclerView) { position, item, type -> clickListener?.invoke(position, item, type) }
    }

    private var clickListener: ((Int, Any, Enum<*>) -> Unit)? = null
    private var spacing: Float = 0f

    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, pools: ViewTypePools?) {
        val model = item as RecipesLoaded
        this.clickListener = clickListener
        (dataBinding as ListBinding?)?.let {
            val rv = it.recyclerView
            spacing = 10f.dpInPx(rv.context)
            // Two columns when there is more than one recipe: 3 recipes give 2 columns, while 1 or
            // 0 give 1. Vertical scrolling is off.
            rv.layoutManager = object : GridLayoutManager(rv.context, if (model.recipes.size > 1) 2 else 1) {
                override fun canScrollVertically(): Boolean = false
            }
            (rv.layoutManager as GridLayoutManager).spanSizeLookup = NutritionSpanSizeLookup(rv, model)
            // Holders are reused, so the spacing decoration is added only once; adding it on every
            // bind would stack the spacing.
            if (rv.itemDecorationCount <= 0) {
                rv.addItemDecoration(SpaceItemDecorations.sectionedGridSpaceItemDecoration(rv, spacing, spacing))
            }
            rv.clipChildren = false
            rv.adapter = lazyAdapter.value
            lazyAdapter.value.setList(model.recipes)
        }
    }
}

/*
 * Binds a HeaderItem6 to the recipe categories header. The title comes from the header's text
 * resource. A "view all" option is shown only for non-sticky headers, and its debounced click
 * reports SEE_MORE with the bound position and item.
 */
package com.valmedex.section.screens.explore.browse.recipes.tabs_recipe

import android.view.View

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition

import unnamed.ClickType
import unnamed.HeaderItem6
import unnamed.BindableRecyclerViewHolder
import unnamed.ListItem
import unnamed.ViewUtils
import unnamed.ViewTypePools
import unnamed.StringResources
import unnamed.RecipeCategoriesHeaderBinding

class RecipeCategoriesHeaderViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        pools: ViewTypePools?
    ) {
        val d = item as HeaderItem6
        (dataBinding as RecipeCategoriesHeaderBinding?)?.apply {
            // The title's resource id is resolved through ViewUtils against the binding's root
            // view.
            tvExplorerCategoryCardTitle.text = ViewUtils.getViewString(d.header.textResId, root)

            tvExplorerCategoryCardOption.apply {
                text = resources.getString(StringResources.explore_category_view_all_label)
                // Sticky headers hide the option and get no click action; non-sticky ones show it
                // and get the action below.
                showCondition(!d.sticky)
                if (d.sticky.not()) {
                    debounceOrClick("Recipe Categories") {
                        clickListener(position, d, ClickType.SEE_MORE)
                    }
                }
            }
        }
    }

    override fun recycle() {}

    companion object {
        val VIEW_TYPE = 0
    }

}

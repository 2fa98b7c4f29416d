/*
 * Binds a category header row: a capitalized title and a view-all option. When the item is not
 * selected, the option is shown and its click reports SEE_MORE with the header item. When the item
 * is selected, bind attaches no click handler.
 */
package com.valmedex.section.screens.explore.browse.breathing.tabs_breathing

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import unnamed.BindableRecyclerViewHolder
import unnamed.ExploreActionState
import unnamed.ExploreActionType
import unnamed.ClickType
import unnamed.ExploreItemType
import unnamed.LibraryActionType
import unnamed.RecipeCategoriesHeaderBinding
import unnamed.ScreenArea
import unnamed.SlugHeaderItem
import unnamed.StringResources
import unnamed.ViewTypePools

class BreathingCategoriesHeaderViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?
) :
    BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewTypePools: ViewTypePools?
    ) {
        // Any item that is not a SlugHeaderItem makes this cast throw.
        item as SlugHeaderItem
        (dataBinding as RecipeCategoriesHeaderBinding?)?.let { vh ->
            item.header.capitalizeWord().let {
                vh.tvExplorerCategoryCardTitle.text = it
            }
            vh.tvExplorerCategoryCardOption.run {
                text = resources.getString(StringResources.explore_category_view_all_label)
                // Visibility follows !item.selected through showCondition, and the text is set in
                // either case.
                showCondition(!item.selected)
                if (!item.selected) {
                    debounceOrClick("Breathing Category", "Breathing Category Header") {
                        // Reports SEE_MORE, passing the header item so the listener knows which
                        // category to open.
                        clickListener(position, item, ClickType.SEE_MORE)
                    }
                }
            }
        }
    }

    /**
     * No cleanup is needed, since bind overwrites the title and visibility each time.
     */
    override fun recycle() {}
}

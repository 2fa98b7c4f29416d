/*
 * Binds one category header row: the title shows the header text through capitalizeWord, and a
 * "view all" option is set up only for headers that are not highlighted. Clicks on that option go
 * through debounceOrClick with an ItemClickAction that carries the listener, position, item and
 * the value 2. The holder keeps no state between binds, so recycle has nothing to release.
 */
package com.valmedex.section.screens.explore.browse.articles.tabs_article

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import unnamed.BindableRecyclerViewHolder
import unnamed.CategoryHeaderItem
import unnamed.ItemClickAction
import unnamed.RecipeCategoriesHeaderBinding
import unnamed.StringResources
import unnamed.ViewTypePools

class ArticleCategoriesHeaderViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewTypePool: ViewTypePools?
    ) {
        // The cast throws ClassCastException for any other item type, so this holder must only be
        // used for CategoryHeaderItem entries.
        val data = item as CategoryHeaderItem
        with(dataBinding as RecipeCategoriesHeaderBinding?) {
            // When no binding of this type is attached, bind leaves the row untouched.
            this?.run {
                tvExplorerCategoryCardTitle.text = data.header.capitalizeWord()
                tvExplorerCategoryCardOption.apply {
                    text = resources.getString(StringResources.explore_category_view_all_label)
                    // The same negated flag drives both visibility and the click registration
                    // below, so the option gets a click handler only when data.highlighted is
                    // false.
                    showCondition(data.highlighted.not())
                    if (!data.highlighted) {
                        debounceOrClick("Article Categories", action = ItemClickAction(clickListener, position, data, 2))
                    }
                }
            }
        }
    }

    override fun recycle() {
        //Nothing to do.
    }
}

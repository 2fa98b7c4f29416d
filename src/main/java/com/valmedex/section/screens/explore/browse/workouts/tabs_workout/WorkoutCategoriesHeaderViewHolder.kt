/*
 * Binds a section header row. The title comes from the item. A "view all" label is shown according
 * to the item's expandable flag, and when the item is not expandable that label reports a click
 * through the row's click listener. Both view holder methods do their work in bind, and recycle
 * releases nothing.
 */
package com.valmedex.section.screens.explore.browse.workouts.tabs_workout

import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import unnamed.BindableRecyclerViewHolder
import unnamed.ItemClickAction
import unnamed.RecipeCategoriesHeaderBinding
import unnamed.SectionHeaderItem2
import unnamed.StringResources
import unnamed.ViewTypePools

class WorkoutCategoriesHeaderViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    companion object {
        const val UNUSED_ZERO_HEADER = 0
    }

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        poolProvider: ViewTypePools?
    ) {
        // Smart-casts the item for the rest of bind. It throws ClassCastException when the row
        // holds a different type.
        item as SectionHeaderItem2
        (dataBinding as RecipeCategoriesHeaderBinding?)?.apply {
            tvExplorerCategoryCardTitle.text = item.header

            val viewAll: AppCompatTextView = tvExplorerCategoryCardOption
            // The label text is reloaded from resources on every bind.
            viewAll.text = viewAll.resources.getString(StringResources.explore_category_view_all_label)
            val isExpandable = item.expandable
            // The label's display follows the same condition (not expandable) that decides the
            // click wiring below.
            viewAll.showCondition(!isExpandable)

            if (!isExpandable) {
                // The click action captures this bind's position and item and reports them through
                // ItemClickAction to the row's click listener. The first argument is the tag
                // passed to debounceOrClick.
                viewAll.debounceOrClick(
                    "Workout Categories",
                    action = { ItemClickAction(clickListener, position, item, 26).invoke() }
                )
            }
        }
    }

    override fun recycle() {
    }
}

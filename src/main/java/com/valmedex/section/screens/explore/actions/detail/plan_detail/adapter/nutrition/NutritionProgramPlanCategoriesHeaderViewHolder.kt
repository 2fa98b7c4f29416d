/*
 * Fills a header row of the nutrition plan list from a HeaderViewItem: the header's string
 * resource, an amount label built from the item's position, and a view-list label whose click goes
 * to the listener passed into bind.
 */
package com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.nutrition

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.debounceOrClick
import unnamed.BindableRecyclerViewHolder
import unnamed.HeaderViewItem
import unnamed.StatsTextBinding
import unnamed.StringResources
import unnamed.ViewTypePools

class NutritionProgramPlanCategoriesHeaderViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * Nothing to release, since bind only sets texts and a click handler.
     */
    override fun recycle() {}

    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, pools: ViewTypePools?) {
        // The item must be a HeaderViewItem or this cast throws ClassCastException.
        val headerItem = item as HeaderViewItem
        (dataBinding as StatsTextBinding?)?.let {
            it.thirdText.setText(headerItem.header.textResId)
            // headerItem.position, not the bind position, fills the label's placeholder; for
            // example, a position of 4 is formatted into the label as 4.
            it.firstText.text = itemView.context.getString(StringResources.explore_category_amount_label, headerItem.position)
            it.secondText.let { text ->
                text.text = text.resources.getString(StringResources.explore_category_view_list_label)
                // Clicks report the outer adapter position, the header item and its meal type.
                text.debounceOrClick("Nutrition Plan Category") { clickListener.invoke(position, headerItem, headerItem.header) }
            }
        }
    }
}

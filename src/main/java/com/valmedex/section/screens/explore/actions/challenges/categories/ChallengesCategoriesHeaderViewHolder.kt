package com.valmedex.section.screens.explore.actions.challenges.categories

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickActionWithInstanceItem
import unnamed.ExploreHeaderItem
import unnamed.RecipeCategoriesHeaderBinding
import unnamed.StringResources
import unnamed.ViewTypePools
import unnamed.getViewString

class ChallengesCategoriesHeaderViewHolder @Keep constructor(itemView: View, adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView?) :
    BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun recycle() {}

    override fun bind(
        position: Int,
        item: Any,
        clickListener: ClickActionWithInstanceItem,
        pools: ViewTypePools?
    ) {
        // Throws ClassCastException if the item is not an ExploreHeaderItem.
        val model = item as ExploreHeaderItem
        (dataBinding as RecipeCategoriesHeaderBinding?)?.apply {
            tvName.text = model.category.label.getViewString(root)
            tvViewAll.text = tvViewAll.resources.getString(StringResources.explore_category_view_all_label)
            // "View all" is shown and given a click handler only when the header has no divider.
            if (!model.hasDivider) tvViewAll.debounceOrClick("Challenges Categories") { clickListener(position, model) }
            // Shown only for headers without a divider.
            tvViewAll.showCondition(model.hasDivider.not())
        }
    }

    companion object {
        const val HEADER_DEFAULT_VALUE = 0
    }

}

/*
 * Binds a challenge-category header row: the category title plus a "view all" option that is shown
 * and made clickable only when the header has no divider.
 */
package com.valmedex.section.screens.explore.actions.challenges.categories

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickType
import unnamed.ChallengeHeaderItem
import unnamed.RecipeCategoriesHeaderBinding
import unnamed.StringResources
import unnamed.ViewTypePools

class ChallengesCategoriesHeaderViewHolder @Keep constructor(itemView: View, adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView?) :
    BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * Empty, since bind sets only texts and a click handler.
     */
    override fun recycle() {}

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        pools: ViewTypePools?
    ) {
        // Throws ClassCastException if the item is not a ChallengeHeaderItem.
        val model = item as ChallengeHeaderItem
        (dataBinding as RecipeCategoriesHeaderBinding?)?.apply {
            tvExplorerCategoryCardTitle.text = root.context.getString(model.category.title)
            tvExplorerCategoryCardOption.text = tvExplorerCategoryCardOption.resources.getString(StringResources.explore_category_view_all_label)
            // A click reports the bound position, the header model and ClickType.CARD through the
            // listener passed to bind.
            if (!model.hasDivider) tvExplorerCategoryCardOption.debounceOrClick("Challenges Categories") { clickListener(position, model, ClickType.CARD) }
            // Hidden when hasDivider is true, so a header with a divider shows only its title.
            tvExplorerCategoryCardOption.showCondition(model.hasDivider.not())
        }
    }

    companion object {
        const val HEADER_DEFAULT_VALUE = 0
    }

}

/*
 * Binds a category header row: the header text, capitalized, plus a "view all" option that is
 * hidden, and gets no click handler, once the category is selected. Data comes only from the bound
 * HeaderItem5, and clicks go straight to the listener passed into bind, so the holder keeps no
 * state between binds.
 */
package com.valmedex.section.screens.more.achievements.browse_achievements

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import unnamed.BindableRecyclerViewHolder
import unnamed.HeaderItem5
import unnamed.RecipeCategoriesHeaderBinding
import unnamed.StringResources
import unnamed.ViewTypePools

/**
 * Handles the category header structure
 *
 */

class AchievementsCategoriesHeaderViewHolder @Keep constructor(itemView: View, adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView?) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    companion object {
        const val viewType = 0
    }

    /**
     * If dataBinding is not a RecipeCategoriesHeaderBinding, the whole bind is skipped and nothing
     * is shown.
     */
    override fun bind(position: Int, data: Any, clickListener: (Int, Any, Enum<*>) -> Unit, cardClickLambda: ViewTypePools?) {
        // Unchecked cast: data must be a HeaderItem5, or this throws ClassCastException.
        val category = data as HeaderItem5
        (dataBinding as? RecipeCategoriesHeaderBinding)?.also { binding ->
            binding.tvExplorerCategoryCardTitle.text = category.header.capitalizeWord()
            binding.tvExplorerCategoryCardOption.apply {
                text = resources.getString(StringResources.explore_category_view_all_label)
                // A selected category shows only its title.
                showCondition(category.selected.not())
                // A click handler is attached only for an unselected category. It passes the
                // position, the category and its section type to clickListener.
                if (category.selected.not()) debounceOrClick("Achievement Category", "Achievement Category Header",
                    action = {
                        clickListener.invoke(position, category, category.type)
                    }
                )
            }
        }
    }

    /**
     * No images or listeners are held that need releasing.
     */
    override fun recycle() {

    }

}

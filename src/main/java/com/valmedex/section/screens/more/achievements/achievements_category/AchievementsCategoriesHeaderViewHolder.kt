/*
 * Shows a HeaderItem2's header text, passed through capitalizeWord, as the title of a category
 * header row; the row holds no image or animation, so recycle has nothing to release.
 */
package com.valmedex.section.screens.more.achievements.achievements_category

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.capitalizeWord
import unnamed.RecipeCategoriesHeaderBinding
import unnamed.BindableRecyclerViewHolder
import unnamed.HeaderItem2
import unnamed.ViewTypePools

class AchievementsCategoriesHeaderViewHolder @Keep constructor(itemView: View, adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView?) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {
    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewTypePools: ViewTypePools?) {
        // The item must be a HeaderItem2, or the cast throws; a null binding leaves the title
        // unchanged.
        val item = item as HeaderItem2
        val dataBinding = dataBinding as RecipeCategoriesHeaderBinding?
        dataBinding?.apply {
            tvExplorerCategoryCardTitle.text = item.header.capitalizeWord()
        }
    }

    override fun recycle() {
        // Nothing to recycle.
    }
}

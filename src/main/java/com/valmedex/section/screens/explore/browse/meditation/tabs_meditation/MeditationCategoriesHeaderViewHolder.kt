/*
 * Binds a HeaderItem3 into a category header that shows its capitalized title and a "view all"
 * button. Both the button's visibility and its SEE_MORE click depend on the model's enabled flag
 * being false.
 */
package com.valmedex.section.screens.explore.browse.meditation.tabs_meditation

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import unnamed.BindableRecyclerViewHolder
import unnamed.HeaderItem3
import unnamed.ClickType
import unnamed.RecipeCategoriesHeaderBinding
import unnamed.StringResources
import unnamed.ViewTypePools

/** The header's "view all" button. */
private val RecipeCategoriesHeaderBinding.actionBtn get() = tvExplorerCategoryCardOption

class MeditationCategoriesHeaderViewHolder @Keep constructor(
    containerView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) : BindableRecyclerViewHolder(containerView, adapter, recyclerView) {

    override fun bind(
        indexPath: Int,
        item: Any,
        itemClickAction: (Int, Any, Enum<*>) -> Unit,
        mv: ViewTypePools?
    ) {
        // Throws for any item that is not a HeaderItem3.
        val model = item as HeaderItem3
        (dataBinding as RecipeCategoriesHeaderBinding?)?.run {
            // The header text is capitalized for display, and the button label always comes from
            // the same string resource.
            tvExplorerCategoryCardTitle.text = model.header.capitalizeWord()
            actionBtn.text = actionBtn.resources.getString(StringResources.explore_category_view_all_label)
            val isHeaderEnabled = model.enabled
            // showCondition receives the negated flag, so the button's visibility is tied to
            // enabled being false rather than true.
            actionBtn.showCondition(condition = !isHeaderEnabled)
            // The click is wired only in that same case. It passes the header model as the item,
            // with SEE_MORE as the click type.
            if (isHeaderEnabled.not()) {
                actionBtn.debounceOrClick(
                    pageName = "Meditation Category",
                    cardName = "Meditation Category Header",
                    action = {
                        itemClickAction.invoke(
                            indexPath, model, ClickType.SEE_MORE
                        )
                    }
                )
            }
        }
    }

    /**
     * Nothing to release, since this holder loads no images and starts no animation.
     */
    override fun recycle() = Unit
}

package com.valmedex.section.screens.explore.browse.meditation.tabs_meditation

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import unnamed.BindableRecyclerViewHolder
import unnamed.HeaderItem3
import unnamed.RecipeCategoriesHeaderBinding
import unnamed.StringResources
import unnamed.ViewTypePools

/**
 * Section header with a title and a "view all" button.
 */
class MeditationCategoriesHeaderViewHolder @Keep constructor(
    containerView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) : BindableRecyclerViewHolder(containerView, adapter, recyclerView) {

    override fun bind(
        indexPath: Int,
        item: HeaderItem3,
        itemClickAction: Function3<Int, Any?, Any?, Unit>,
        mv: ViewTypePools
    ) {
        val model = item
        (dataBinding as RecipeCategoriesHeaderBinding?)?.run {
            // The title is shown with its first letter capitalized.
            title.text = model.header.capitalizeWord()
            actionBtn.text = actionBtn.resources.getString(StringResources.explore_category_view_all_label)
            val isHeaderEnabled = model.enabled
            // The button is visible only when enabled is false.
            actionBtn.showCondition(condition = !isHeaderEnabled)
            // The click is wired only in that same case. It passes the header model as the item,
            // with null as the third argument.
            if (isHeaderEnabled.not()) {
                actionBtn.debounceOrClick(
                    label = "Meditation Category",
                    name = "Meditation Category Header",
                    onClick = {
                        itemClickAction.invoke(
                            indexPath, model, null
                        )
                    }
                )
            }
        }
    }

    override fun recycle() = Unit
}

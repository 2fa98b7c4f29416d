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
import unnamed.ExploreItemClickAction
import unnamed.ExploreItemType
import unnamed.LibraryActionType
import unnamed.RecipeCategoriesHeaderBinding
import unnamed.ScreenArea
import unnamed.SlugHeaderItem
import unnamed.StringResources
import unnamed.ViewTypePools

/**
 * Header row for a breathing category with a "view all" action.
 */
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
        item: SlugHeaderItem,
        clickListener: ((clickAction: @JvmSuppressWildcards ExploreItemClickAction, clickedPosition: @JvmSuppressWildcards Int, clickedData: @JvmSuppressWildcards Any?) -> Unit),
        viewTypePools: ViewTypePools?
    ) {
        (dataBinding as RecipeCategoriesHeaderBinding?)?.let { vh ->
            capitalizeWord(item.header).let {
                vh.title.text = it
            }
            vh.action.run {
                text = resources.getString(StringResources.explore_category_view_all_label)
                // The action is hidden for the selected category, and a click handler is attached
                // only when the category is not selected.
                showCondition(!item.selected)
                if (!item.selected) {
                    debounceOrClick("Breathing Category", "Breathing Category Header") {
                        // Reports a BREATHING action typed as ITEM_HEADER, passing the header item
                        // so the listener knows which category to open.
                        clickListener(
                            ExploreItemClickAction(
                                ExploreActionType.BREATHING,
                                LibraryActionType.ANY,
                                ExploreActionState.ANY,
                                primaryAreaType = ScreenArea.SCREEN_AREA_LIST,
                                itemType = ExploreItemType.ITEM_HEADER
                            ), position, item
                        )
                    }
                }
            }
        }
    }

    override fun recycle() {}
}

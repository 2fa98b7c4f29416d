/*
 * Binds a categories header row: a resolved title and a view-all label, which is shown and
 * clickable only when the row has no divider.
 */
package com.valmedex.section.screens.explore.actions.programs.categories

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import unnamed.BindableRecyclerViewHolder
import unnamed.HeaderRow
import unnamed.RecipeCategoriesHeaderBinding
import unnamed.StringResources
import unnamed.ViewTypePools
import unnamed.ViewUtils

class ProgramsCategoriesHeaderViewHolder @Keep constructor(
  itemView: View,
  adapter: RecyclerView.Adapter<*>?,
  recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

  override fun bind(
    position: Int,
    item: Any,
    clickListener: (Int, Any, Enum<*>) -> Unit,
    viewTypePools: ViewTypePools?
  ) {
    // Any model other than HeaderRow throws ClassCastException here.
    item as HeaderRow
    // With any other binding type the safe cast gives null and nothing in the row is bound.
    val binding = dataBinding as? RecipeCategoriesHeaderBinding

    binding?.let { viewDataBinding ->
      val view = viewDataBinding.root

      val title = ViewUtils.getViewString(
        item.header.title, view
      )

      viewDataBinding.tvExplorerCategoryCardTitle.text = title

      // The view-all text is set again on every bind from the string resource.
      viewDataBinding.tvExplorerCategoryCardOption.text = viewDataBinding.tvExplorerCategoryCardOption.resources.getString(
        StringResources.explore_category_view_all_label
      )

      // showDivider true hides the label, so a row has either the label or a divider, never both.
      viewDataBinding.tvExplorerCategoryCardOption.showCondition(!item.showDivider)

      // The listener is attached only when the label is visible; it receives the position, the
      // header row and its area.
      if (!item.showDivider) {
        viewDataBinding.tvExplorerCategoryCardOption.debounceOrClick(
          "Programs Categories"
        ) {
          clickListener.invoke(position, item, item.header)
        }
      }
    }
  }

  /**
   * No image or listener is released here.
   */
  override fun recycle() {
    // Nothing to recycle
  }

  companion object {
    const val viewType: Int = 0
  }
}

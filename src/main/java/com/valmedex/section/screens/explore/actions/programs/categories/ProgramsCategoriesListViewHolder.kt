/*
 * Binds a SelectableHeader to a nested horizontal RecyclerView of programs. Clicks from the nested
 * ProgramAdapter go through the clickListener field, which is replaced on each bind.
 */
package com.valmedex.section.screens.explore.actions.programs.categories

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import unnamed.BindableRecyclerViewHolder
import unnamed.ProgramAdapter
import unnamed.RecyclerViewBinding
import unnamed.SelectableHeader
import unnamed.TemporalHelper
import unnamed.ViewTypePools

class ProgramsCategoriesListViewHolder @Keep constructor(
  itemView: View,
  adapter: RecyclerView.Adapter<*>?,
  recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

  /**
   * Set on each bind, so the single lazily built adapter always forwards clicks to the listener of
   * the latest bind.
   */
  var clickListener: ((Int, Any, Enum<*>) -> Unit)? = null

  val listAdapter by lazy {
    // The callback casts position to Int and type to Enum, and item!! throws if the adapter passes
    // a null item.
    ProgramAdapter(null, { _, position, item, type ->
      clickListener?.invoke(position as Int, item!!, type as Enum<*>)
    }, { _, _, _, _ -> })
  }

  override fun bind(
    position: Int,
    model: Any,
    clickListener: (Int, Any, Enum<*>) -> Unit,
    viewTypePools: ViewTypePools?
  ) {
    val item = model as SelectableHeader
    this.clickListener = clickListener

    val binding = (dataBinding as? RecyclerViewBinding)

    binding?.let { viewDataBinding ->

      viewDataBinding.recyclerView.apply {
        // A new horizontal layout manager is set on every bind, while the adapter instance stays
        // the same.
        layoutManager = ProgramsCategoriesLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The guard stops rebinding from adding another 16dp sectioned spacing on top of the
        // first.
        if (itemDecorationCount <= 0) {
          addItemDecoration(
            SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(
              this,
              16f.dpInPx(context)
            )
          )
        }
        clipChildren = false
        adapter = listAdapter
      }
    }

    // An empty programs list falls back to TemporalHelper.createDefaultList, so the strip is never
    // bound to an empty list.
    listAdapter.setList(
      item.programs.ifEmpty {
        TemporalHelper.createDefaultList()
      }
    )
  }

  override fun recycle() {
    // Nothing to recycle
  }

  companion object {
    const val viewType: Int = 0
  }
}

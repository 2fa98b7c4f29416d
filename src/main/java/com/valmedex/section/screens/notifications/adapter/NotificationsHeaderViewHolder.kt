/*
 * Shows a CategoryModel as a header row in a RecyclerView by writing its name into the text view
 * of the holder's MaterialTextViewBinding; bind does nothing when the binding is null, and recycle
 * has no state to reset.
 */
package com.valmedex.section.screens.notifications.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import unnamed.BindableRecyclerViewHolder
import unnamed.CategoryModel
import unnamed.MaterialTextViewBinding
import unnamed.ViewTypePools

class NotificationsHeaderViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?
) :
    BindableRecyclerViewHolder(itemView, adapter, recyclerView) {
    override fun recycle() {

    }

    override fun bind(
        viewType: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewTypePools: ViewTypePools?
    ) {
        // The cast throws if this view type is ever given an item that is not a CategoryModel.
        val categoryModel = item as CategoryModel
        (dataBinding as MaterialTextViewBinding?)?.run {
            this.textView.text=categoryModel.name
        }
    }

}

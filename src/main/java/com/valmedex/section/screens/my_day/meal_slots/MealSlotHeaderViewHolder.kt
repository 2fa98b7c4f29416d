/*
 * Binds a category header row in the meal slot list by putting the CategoryModel's name into the
 * title text.
 */
package com.valmedex.section.screens.my_day.meal_slots

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import unnamed.BindableRecyclerViewHolder
import unnamed.CategoryModel
import unnamed.ItemBindingBase
import unnamed.ViewTypePools

class MealSlotHeaderViewHolder : BindableRecyclerViewHolder {
    @Keep
    constructor(itemView: View, adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView?) : super(
        itemView,
        adapter,
        recyclerView
    )

    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, pools: ViewTypePools?) {
        // The item must be a CategoryModel; if the binding is not an ItemBindingBase, nothing is
        // set.
        val model = item as CategoryModel
        (dataBinding as? ItemBindingBase)?.apply {
            titleText.text = model.name
        }
    }

    /**
     * Holds nothing that needs releasing.
     */
    override fun recycle() {
    }

}

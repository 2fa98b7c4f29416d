/*
 * Binds one ingredient into a selection row of a RecyclerView: bind casts the item, copies its
 * name and selected flag into the row's selection widget, and installs a SelectionClickListener
 * carrying the ingredient, the adapter's click callback and the row position.
 */
package com.valmedex.section.dialog.bottom_dialogs.food_preferences_add

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.IngredientsModel
import unnamed.BindableRecyclerViewHolder
import unnamed.SelectionClickListener
import unnamed.SelectionItemBinding
import unnamed.ViewTypePools

class IngredientSearchViewHolder
@Keep
constructor(itemView: View, adapter: RecyclerView.Adapter<*>?, recyclerView: RecyclerView?): BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun bind(adapterPosition: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewTypePools: ViewTypePools?) {
        // Throws ClassCastException if the adapter passes anything other than an IngredientsModel.
        val ingredient = item as IngredientsModel

        (dataBinding as SelectionItemBinding?)?.run {
            val text = ingredient.name
            this.selectionItem.apply {
                this.text = text
                checked = ingredient.isSelected
                callback = SelectionClickListener<IngredientsModel, Any>(ingredient, clickListener, adapterPosition)
            }
        }
    }

    // Nothing is released when the holder is recycled.
    override fun recycle() {}

    companion object {
        const val DEFAULT_VIEW_TYPE: Int = 0
    }
}

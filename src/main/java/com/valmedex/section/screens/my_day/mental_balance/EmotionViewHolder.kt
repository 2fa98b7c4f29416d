/*
 * Binds one EmotionModel row into a MoodItemBinding: the icon is hidden, the label shows
 * emotionLabel, and taps on the row container go through a debounced ItemClickAction carrying the
 * click listener, position, item and code 10. recycle does no cleanup.
 */
package com.valmedex.section.screens.my_day.mental_balance

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.EmotionModel
import com.valmedex.support.helper.extensions.debounceOrClick
import unnamed.BindableRecyclerViewHolder
import unnamed.ItemClickAction
import unnamed.MoodItemBinding
import unnamed.ViewTypePools

/**
 * RecyclerView-compatible EmotionViewHolder providing all required constructors and lifecycle methods.
 */
class EmotionViewHolder @Keep constructor(itemView: View, adapter: RecyclerView.Adapter<*>, recyclerView: RecyclerView) : BindableRecyclerViewHolder(itemView,adapter,recyclerView) {

    override fun recycle() {
    }

    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, pools: ViewTypePools?) {
        // The cast throws ClassCastException if the adapter passes anything other than an
        // EmotionModel.
        item as EmotionModel
        // When the binding is null, the row is left untouched and no click is wired.
        val binding = dataBinding as MoodItemBinding?
        binding?.let {
            it.icon.visibility = View.GONE
            it.label.setText(item.emotionLabel)
            it.itemContainer.debounceOrClick("Mood Check in", action = ItemClickAction(clickListener, position, item, 10))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}

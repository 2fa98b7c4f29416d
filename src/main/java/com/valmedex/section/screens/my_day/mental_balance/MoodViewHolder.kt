package com.valmedex.section.screens.my_day.mental_balance

import android.net.Uri
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.MoodModel
import com.valmedex.support.helper.extensions.debounceOrClick
import unnamed.BindableRecyclerViewHolder
import unnamed.ItemClickAction
import unnamed.MoodItemBinding
import unnamed.ViewTypePools

/**
 * RecyclerView-compatible MoodViewHolder providing all required constructors and lifecycle methods.
 */
class MoodViewHolder @Keep constructor(itemView: View, adapter: RecyclerView.Adapter<*>, recyclerView: RecyclerView) : BindableRecyclerViewHolder(itemView,adapter,recyclerView) {

    override fun recycle() {
    }

    /**
     * Binds one mood row. If the binding is null, the row is left untouched and no click handler
     * is attached.
     */
    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, pools: ViewTypePools?) {
        item as MoodModel
        val binding = dataBinding as MoodItemBinding?
        binding?.let {
            // The icon is set only when moodIcon and its fetched URL are both non-null. Otherwise
            // the icon is left empty, since any previously held image is cleared first.
            it.icon.setImageURI(null as Uri?)
            item.moodIcon?.run {
                this.fetchPicture(it.icon.context)?.let { url ->
                    it.icon.setImageURI(Uri.parse(url))
                }
            }
            it.label.setText(item.moodLabel)
            // Clicks go through the debounce helper, so rapid repeat taps do not fire the listener
            // twice for the same position.
            it.itemContainer.debounceOrClick("Mood Check in", action = ItemClickAction(clickListener, position, item, 17))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}

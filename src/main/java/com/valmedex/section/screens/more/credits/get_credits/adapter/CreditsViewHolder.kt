/*
 * Binds one PackageModel into a list row that has a radio button, a price title, a package-name
 * subtitle and an icon. The model's selected flag drives both the radio background and its checked
 * state. A tap anywhere on the row goes to the adapter's click listener along with the row
 * position and the model.
 */
package com.valmedex.section.screens.more.credits.get_credits.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.credits.PackageModel
import com.valmedex.support.helper.extensions.formatEurosNoDecimals
import com.valmedex.support.helper.extensions.onClick
import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.ItemClickAction
import unnamed.ListItemBinding
import unnamed.ViewTypePools

class CreditsViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?,
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    override fun recycle() {}

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewTypePools: ViewTypePools?,
    ) {
        // The cast throws ClassCastException if this holder is given any other item type. When the
        // binding is null, nothing is bound.
        val creditsModel = item as PackageModel
        (dataBinding as ListItemBinding?)?.let {
            it.radioButton.setBackgroundResource(
                if (creditsModel.selected) {
                    DrawableResourceIds.radio_button_selected
                } else {
                    DrawableResourceIds.radio_button_unselected
                },
            )
            it.radioButton.isChecked = creditsModel.selected
            it.subtitleText.text = creditsModel.packageName
            it.titleText.text = creditsModel.price.formatEurosNoDecimals()
            it.icon.setImageResource(creditsModel.image)
            // The row click is set again on every bind, so a recycled row reports its current
            // position and model, not ones it held before.
            it.root.onClick(
                ItemClickAction(
                    clickListener,
                    position,
                    creditsModel,
                    8,
                ),
            )
        }
    }
}

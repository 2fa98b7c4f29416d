/*
 * Binds one injury row with its name, pain-level label and icon. A tap on the card reports the
 * row's index and model, with ClickType.CARD, to the adapter's listener.
 */
package com.valmedex.section.screens.more.profile.health_nutrition.injuries

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.InjuryModel
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickType
import unnamed.InjuryItemBinding
import unnamed.PainLevel
import unnamed.ViewTypePools

class InjuryViewHolder @Keep constructor(itemView: View, adapter: RecyclerView.Adapter<*>, recyclerView: RecyclerView) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun bind(
        index: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        options: ViewTypePools?
    ) {
        // Items reaching this holder must be InjuryModel, and any other type throws here.
        val model = item as InjuryModel
        (dataBinding as InjuryItemBinding?)?.apply {
            nameText.text = model.name
            val painLevel = PainLevel.findByValue(model.painLevel)
            // When no pain level matches, the label and icon are cleared.
            if (painLevel != null) {
                painLevelText.text = painLevel.getLabel(painLevelText.context)
                icon.setImageDrawable(painLevel.getIcon(icon.context))
            } else {
                // Clearing both keeps a recycled row from showing the previous injury's pain
                // level.
                painLevelText.text = ""
                icon.setImageDrawable(null)
            }
            // The listener is replaced on every bind so that it captures this bind's index and
            // model.
            clickTarget.setOnClickListener {
                clickListener(
                    index,
                    model,
                    ClickType.CARD
                )
            }
        }
    }

    override fun recycle() {}

}

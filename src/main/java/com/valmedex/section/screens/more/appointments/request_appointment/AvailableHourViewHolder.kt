/*
 * Binds one available time slot into a card that shows its start and end times. The card is tinted
 * by selection state, and a tap is reported to the adapter's listener as a CARD click carrying the
 * slot's index and item.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.AvailableHour
import com.valmedex.support.helper.extensions.android.getColorStateList
import com.valmedex.support.helper.extensions.onClick
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickType
import unnamed.ColorResources
import unnamed.HoursBindingBase
import unnamed.ViewTypePools

class AvailableHourViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>? = null,
    recyclerView: RecyclerView? = null
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {
    override fun bind(
        index: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewPool: ViewTypePools?
    ) {
        // A null binding skips binding altogether; a binding of another type throws on the cast.
        val itemView = dataBinding as HoursBindingBase? ?: return
        item as AvailableHour

        // For example, a slot running from 09:00 to 09:30 shows as "09:00 - 09:30", with the date
        // parts dropped.
        val text = "${item.startsAt.toLocalTime()} - ${item.endsAt.toLocalTime()}"

        itemView.hoursText.apply {
            this.text = text
            // Selected slots take colorPrimary and all others take text03. Because the diff
            // callback compares isSelected, toggling it makes this bind run again with the new
            // tint.
            backgroundTintList = (if (item.isSelected) ColorResources.colorPrimary else ColorResources.text03)
                .getColorStateList(itemView.root.context)
            onClick { clickListener(index, item, ClickType.CARD) }
        }
    }

    /**
     * Nothing is loaded into this card that needs releasing.
     */
    override fun recycle() {}
}

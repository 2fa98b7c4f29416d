/*
 * Tells list diffing which available-hour entries match and whether they need rebinding. Two items
 * are the same slot when startTime matches. Their contents also compare endTime and isSelected, so
 * toggling a selection counts as changed content.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import com.valmedex.network.models.response.authorized.AvailableHour
import unnamed.ItemDiffCallback

class AvailableHoursDiffCallback : ItemDiffCallback(AvailableHour::class) {

    override fun contentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean = oldItem is AvailableHour && newItem is AvailableHour && oldItem.startTime == newItem.startTime
            && oldItem.endTime == newItem.endTime
            && oldItem.isSelected == newItem.isSelected

    override fun itemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean = oldItem is AvailableHour && newItem is AvailableHour && oldItem.startTime == newItem.startTime
}

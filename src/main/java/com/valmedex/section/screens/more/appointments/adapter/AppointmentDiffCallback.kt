/*
 * Tells the list differ that two appointments are the same entry when their ids match, and that a
 * bound row can be kept when start, end, status and professional all match; any pair that is not
 * two AppointmentModels counts as different in both checks.
 */
package com.valmedex.section.screens.more.appointments.adapter

import com.valmedex.network.models.response.authorized.AppointmentModel
import unnamed.ItemDiffCallback

class AppointmentDiffCallback : ItemDiffCallback(AppointmentModel::class) {

    override fun itemsTheSame(oldItem: Any, newItem: Any) =
        oldItem is AppointmentModel && newItem is AppointmentModel && oldItem.id == newItem.id

    override fun contentsTheSame(oldItem: Any, newItem: Any) =
        oldItem is AppointmentModel && newItem is AppointmentModel && oldItem.startTime == newItem.startTime && oldItem.endTime == newItem.endTime &&
            oldItem.status == newItem.status && oldItem.professional == newItem.professional
}

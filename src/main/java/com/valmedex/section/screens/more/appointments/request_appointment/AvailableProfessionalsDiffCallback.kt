/*
 * Decides, for list diffing, whether two professionals are the same entry and whether their card
 * content changed. Identity is the id alone. Contents compare only about, name and address, so a
 * change to cost, rating, image or languages alone is reported as unchanged content.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import unnamed.ItemDiffCallback

class AvailableProfessionalsDiffCallback(
) : ItemDiffCallback(ProfessionalProfileModel::class) {

    override fun contentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean = oldItem is ProfessionalProfileModel && newItem is ProfessionalProfileModel && oldItem.about == newItem.about && oldItem.name == newItem.name
            && oldItem.address == newItem.address

    override fun itemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean = oldItem is ProfessionalProfileModel && newItem is ProfessionalProfileModel && oldItem.id == newItem.id

}

/*
 * Click handler that empties the professional search field of the given activity when invoked.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import android.view.View

internal class ClearSearchText(private val activity: RequestAppointmentActivity) : Function1<View?, Unit> {

    override fun invoke(p1: View?) {
        activity.dataBinding.professionalSection.tfProfessionalSearchEdit.text = ""
    }
}

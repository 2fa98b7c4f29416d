package com.valmedex.section.screens.more.appointments.professional_profile

import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity
import com.valmedex.section.screens.more.appointments.awaitCards
import com.valmedex.section.screens.more.appointments.openAppointments
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A professional's profile from the main screen: More -> Appointments -> an appointment's detail -> its professional row. */
@RunWith(RobolectricTestRunner::class)
class ProfessionalProfileTest {

    @Test
    fun openFromAppointment() = AppPath().use { p ->
        p.openAppointments().awaitCards().first().clAppointmentCard.performClick()
        val detail = p.follow(AppointmentDetailActivity::class.java)
        detail.dataBinding.bodyLayout.performClick()
        val profile = p.follow(ProfessionalProfileActivity::class.java)

        val pro = p.servers.get("api/v1/user-profile/professional-profiles/2")["data"]
        until("profile loaded") { profile.dataBinding.descriptionText.text.toString() == pro["name"].asText() }
        assertEquals("(${pro["reviews"]["total_label"].asText()})", profile.dataBinding.ratingAmount.text.toString())
    }
}

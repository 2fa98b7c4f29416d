package com.valmedex.section.screens.more.appointments.success

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.valmedex.network.models.response.authorized.AvailableHourModel
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import unnamed.StringResources

/**
 * Booking ends on the success screen: Request on the review page books the chosen slot, the form
 * closes and the success screen shows the booked appointment's card.
 */
@RunWith(RobolectricTestRunner::class)
class RequestAppointmentSuccessTest {

    @Test
    fun bookingEndsOnSuccessScreen() = SignedInServers().use { server ->
        val before = server.get("api/v1/me/schedule/appointments")["data"].size()
        val form = Robolectric.buildActivity(RequestAppointmentActivity::class.java).setup().get()
        val pros = form.viewModel.fetchAvailableAllProfessionals(null, "nutritionist").await()
        val pro = (pros.data as List<*>).filterIsInstance<ProfessionalProfileModel>().first()
        val days = form.viewModel.fetchAvailableSlots(LocalDate.now().plusDays(1), LocalDate.now().plusDays(7), null, pro.id.toString()).await()
        val slot = (days.data as List<*>).filterIsInstance<AvailableHourModel>().first { it.hasSlots }.slots!!.first()

        // What the professional, calendar and hour pages keep, then Request on the review page
        form.selectedProfessional = pro
        form.selectedDate = slot.startsAt.toLocalDate()
        form.selectedSlot = slot
        form.dataBinding.reviewSection.primaryButton.performClick()
        val toSuccess = nextStarted(form)
        assertEquals(RequestAppointmentSuccessActivity::class.java.name, toSuccess.component?.className)
        assertTrue(form.isFinishing)
        assertEquals(before + 1, server.get("api/v1/me/schedule/appointments")["data"].size())

        val success = Robolectric.buildActivity(RequestAppointmentSuccessActivity::class.java, toSuccess).setup().get()
        val card = success.dataBinding.appointmentCard
        assertEquals(pro.name, card.tvAppointmentCardName.text.toString())
        assertEquals(success.getString(StringResources.upcoming), card.tvAppointmentCardStatus.text.toString())
        assertTrue(card.tvAppointmentCardDate.text.toString().endsWith(slot.fullString))
        assertEquals(success.getString(StringResources.go_to_appointments), success.dataBinding.btnCta.text.toString())
        success.dataBinding.btnCta.performClick()
        assertTrue(success.isFinishing)
    }

    private fun nextStarted(activity: Activity): Intent {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        error("no screen started")
    }
}

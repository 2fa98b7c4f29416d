package com.valmedex.section.screens.more.appointments.request_appointment

import com.valmedex.network.models.response.authorized.AppointmentModel
import com.valmedex.network.models.response.authorized.AvailableHourModel
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import unnamed.LoadStatus

/** Booking: a nutritionist's free slot is booked; the server lists the appointment and takes its credits. */
@RunWith(RobolectricTestRunner::class)
class BookAppointmentTest {

    @Test
    fun bookFreeSlot() = SignedInServers().use { server ->
        val screen = Robolectric.buildActivity(RequestAppointmentActivity::class.java).setup().get()
        val pros = screen.viewModel.fetchAvailableAllProfessionals(null, "nutritionist").await()
        val pro = (pros.data as List<*>).filterIsInstance<ProfessionalProfileModel>().first()
        val days = screen.viewModel.fetchAvailableSlots(LocalDate.now().plusDays(1), LocalDate.now().plusDays(7), null, pro.id.toString()).await()
        val slot = (days.data as List<*>).filterIsInstance<AvailableHourModel>().first { it.hasSlots }.slots!!.first()

        val booked = screen.viewModel.bookAppointment(slot.startsAt, pro.id).await()
        assertEquals(LoadStatus.SUCCESS, booked.status.status)
        val id = (booked.data as AppointmentModel).id
        assertTrue(server.get("api/v1/me/schedule/appointments")["data"].any { it["id"].asText() == id })
        assertEquals(200.0 - pro.cost, server.get("api/v1/credit/me/balance")["data"]["balance"].asDouble(), 0.01)
    }

    @Test
    fun takenSlotIsRefused() = SignedInServers().use { _ ->
        val screen = Robolectric.buildActivity(RequestAppointmentActivity::class.java).setup().get()
        val result = screen.viewModel.bookAppointment(org.threeten.bp.ZonedDateTime.now().minusDays(1), 1L).await()
        assertEquals(LoadStatus.FAILED, result.status.status)
    }
}

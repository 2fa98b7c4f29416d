package com.valmedex.section.screens.more.appointments.request_appointment

import com.valmedex.network.models.response.authorized.AvailableHourModel
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import unnamed.LoadStatus

/** Rescheduling: the scheduled appointment ap2 moves to another free slot of its professional. */
@RunWith(RobolectricTestRunner::class)
class RescheduleAppointmentTest {

    @Test
    fun moveToFreeSlot() = SignedInServers().use { server ->
        val screen = Robolectric.buildActivity(RescheduleAppointmentActivity::class.java).setup().get()
        val days = screen.viewModel.fetchAvailableSlots(LocalDate.now().plusDays(1), LocalDate.now().plusDays(7), null, "2").await()
        val slot = (days.data as List<*>).filterIsInstance<AvailableHourModel>().first { it.hasSlots }.slots!!.first()

        assertEquals(LoadStatus.SUCCESS, screen.viewModel.rescheduleAppointment("ap2", slot.startsAt, 2L).await().status.status)
        val moved = server.get("api/v1/me/schedule/appointments")["data"].first { it["id"].asText() == "ap2" }
        assertEquals(slot.startsAt.toInstant().toEpochMilli(), OffsetDateTime.parse(moved["start_time"].asText()).toInstant().toEpochMilli())
    }
}

package com.valmedex.section.screens.more.appointments.request_appointment

import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LoadStatus

/** Booking's error branch: a time that is no free slot is refused by the server (the booking path: RequestAppointmentSuccessTest). */
@RunWith(RobolectricTestRunner::class)
class BookAppointmentTest {

    @Test
    fun takenSlotIsRefused() = SignedInServers().use { _ ->
        val screen = Robolectric.buildActivity(RequestAppointmentActivity::class.java).setup().get()
        val result = screen.viewModel.bookAppointment(org.threeten.bp.ZonedDateTime.now().minusDays(1), 1L).await()
        assertEquals(LoadStatus.FAILED, result.status.status)
    }
}

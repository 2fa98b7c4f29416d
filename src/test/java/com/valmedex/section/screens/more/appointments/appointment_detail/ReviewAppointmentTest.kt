package com.valmedex.section.screens.more.appointments.appointment_detail

import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LoadStatus

/** Review: the completed appointment is rated; a rating out of range is refused. */
@RunWith(RobolectricTestRunner::class)
class ReviewAppointmentTest {

    @Test
    fun rateCompletedAppointment() = SignedInServers().use { server ->
        val screen = Robolectric.buildActivity(ReviewAppointmentActivity::class.java).setup().get()
        assertEquals(LoadStatus.SUCCESS, screen.viewModel.putReview("ap1", 4, listOf("punctual"), "Good").await().status.status)
        assertEquals(4, server.get("api/v1/me/schedule/appointments/ap1/review")["data"]["rating"].asInt())
        assertEquals(LoadStatus.FAILED, screen.viewModel.putReview("ap1", 9, listOf(), "").await().status.status)
    }
}

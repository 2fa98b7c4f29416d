/*
 * Builds the detail screen with no intent only to reach its viewModel, then awaits getMeeting for
 * two appointments on the test servers. It expects the meeting id for ap2 and a FAILED status for
 * ap1.
 */
package com.valmedex.section.screens.more.appointments.appointment_detail

import com.valmedex.network.models.response.authorized.MeetingModel
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LoadStatus

/** Detail: the scheduled appointment gives its meeting; the completed one has none. */
@RunWith(RobolectricTestRunner::class)
class AppointmentDetailTest {

    @Test
    fun meetingOfScheduledAppointment() = SignedInServers().use { _ ->
        val screen = Robolectric.buildActivity(AppointmentDetailActivity::class.java).setup().get()
        val meeting = screen.viewModel.getMeeting("ap2").await()
        // The cast throws ClassCastException if the result's data is not a MeetingModel.
        assertEquals("mt-ap2", (meeting.data as MeetingModel).meetingPayload.meetingId)
        assertEquals(LoadStatus.FAILED, screen.viewModel.getMeeting("ap1").await().status.status)
    }
}

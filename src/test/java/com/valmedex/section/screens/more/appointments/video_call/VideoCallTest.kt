package com.valmedex.section.screens.more.appointments.video_call

import android.content.Intent
import android.os.Looper
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver
import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.MediaPlacement
import com.amazonaws.services.chime.sdk.meetings.session.Meeting
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.valmedex.network.models.response.authorized.MeetingModel
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.appointments.awaitCards
import com.valmedex.section.screens.more.appointments.openAppointments
import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DataMessage

/**
 * Video call from the main screen: More -> Appointments -> the upcoming appointment's detail -> call -> pre-call
 * screen (its camera preview is not run here) -> join: the meeting of ap2 is joined; the
 * professional, as a second attendee of the same meeting, sees the user's camera tile and the
 * two exchange chat messages.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallTest {

    @Test
    fun joinAndChat() = AppPath().use { p ->
        p.openAppointments().awaitCards().first().clAppointmentCard.performClick()
        val detail = p.follow(AppointmentDetailActivity::class.java)
        // The call button is enabled once the appointment's meeting has loaded
        until("meeting loaded") { detail.dataBinding.extraButtonTwo.isEnabled && detail.dataBinding.extraButtonTwo.alpha == 1f }
        detail.dataBinding.extraButtonTwo.performClick()
        var preCall: Intent? = null
        until("pre-call screen started") { preCall = shadowOf(p.app).nextStartedActivity; preCall != null }
        assertEquals(AppointmentPreCallActivity::class.java.name, preCall!!.component?.className)
        val meeting = preCall!!.getParcelableExtra<MeetingModel>("PRE_CALL_DATA")!!
        assertEquals("mt-ap2", meeting.meetingPayload.meetingId)
        // The pre-call camera preview needs a CameraX camera, which the host lacks: its Join intent is built as it builds it
        val join = detail.callManager.videoCall(detail, meeting, preCall!!.getParcelableExtra("APPOINTMENT_DATA"), true, true)
        val call = Robolectric.buildActivity(AppointmentVideoCallActivity::class.java, join).setup().get()

        val pro = professional(meeting)
        val received = mutableListOf<DataMessage>()
        pro.audioVideo.addRealtimeDataMessageObserver(AppointmentVideoCallActivity.CHAT_TOPIC, DataMessageObserver { received.add(it) })
        pro.audioVideo.start()
        pro.audioVideo.realtimeSendDataMessage(AppointmentVideoCallActivity.CHAT_TOPIC, "Hello Ana", 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(call.chatMessages.any { !it.isMine && String(it.dataMessage.data) == "Hello Ana" })
        assertTrue(call.dataBinding.localVideo.boundTileId != null)

        call.dataBinding.etSendMessage.setText("Hi doctor")
        call.dataBinding.btnSendMessage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hi doctor", received.single().data.toString(Charsets.UTF_8))
    }

    private fun professional(meeting: MeetingModel): DefaultMeetingSession {
        val p = meeting.meetingPayload
        val urls = p.mediaPlacement
        return DefaultMeetingSession(
            MeetingSessionConfiguration(
                CreateMeetingResponse(Meeting(p.externalMeetingId, MediaPlacement(urls.audioFallbackUrl, urls.audioHostUrl, urls.signalingUrl, urls.turnControlUrl), p.mediaRegion, p.meetingId)),
                CreateAttendeeResponse(Attendee("at-pro", "pro-2", "token-pro"))
            ),
            ConsoleLogger(), org.robolectric.RuntimeEnvironment.getApplication()
        )
    }
}

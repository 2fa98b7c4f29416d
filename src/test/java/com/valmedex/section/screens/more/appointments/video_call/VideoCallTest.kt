package com.valmedex.section.screens.more.appointments.video_call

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
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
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
 * Video call: the meeting of ap2 is joined as the pre-call screen starts the call; the
 * professional, as a second attendee of the same meeting, sees the user's camera tile and the
 * two exchange chat messages.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallTest {

    @Test
    fun joinAndChat() = SignedInServers().use { _ ->
        val detail = Robolectric.buildActivity(AppointmentDetailActivity::class.java).setup().get()
        val meeting = detail.viewModel.getMeeting("ap2").await().data as MeetingModel
        val intent = detail.callManager.videoCall(detail, meeting, null, true, true)
        val call = Robolectric.buildActivity(AppointmentVideoCallActivity::class.java, intent).setup().get()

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

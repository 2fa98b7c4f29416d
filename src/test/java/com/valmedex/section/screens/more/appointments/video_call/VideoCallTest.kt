package com.valmedex.section.screens.more.appointments.video_call

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import unnamed.DataMessage

/**
 * Video call from the main screen: More -> Appointments -> the upcoming appointment's detail -> call -> pre-call
 * screen (the front camera's preview, on a camera the test gives the host) -> join: the meeting of ap2 is joined; the
 * professional, as a second attendee of the same meeting, sees the user's camera tile and the
 * two exchange chat messages (a blank one is not sent).
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallTest {

    @Test
    fun joinAndChat() = AppPath().use { p ->
        p.openAppointments().awaitCards().first().clAppointmentCard.performClick()
        val detail = p.follow(AppointmentDetailActivity::class.java)
        // The call button is enabled once the appointment's meeting has loaded
        until("meeting loaded") { detail.dataBinding.extraButtonTwo.isEnabled && detail.dataBinding.extraButtonTwo.alpha == 1f }
        frontCamera()
        detail.dataBinding.extraButtonTwo.performClick()
        val preCall = p.follow(AppointmentPreCallActivity::class.java)
        val meeting = preCall.intent.getParcelableExtra<MeetingModel>("PRE_CALL_DATA")!!
        assertEquals("mt-ap2", meeting.meetingPayload.meetingId)
        // The front camera's preview is bound before the user joins
        until("camera preview bound") { ProcessCameraProvider.getInstance(preCall).let { it.isDone && it.get().availableCameraInfos.single().cameraState.value?.type == CameraState.Type.OPEN } }
        p.tap(R.id.btnJoin)
        val call = p.follow(AppointmentVideoCallActivity::class.java)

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
        // A blank message is neither sent nor listed
        call.dataBinding.etSendMessage.setText("  ")
        call.dataBinding.btnSendMessage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, received.size)
        assertEquals(listOf("Hi doctor"), call.chatMessages.filter { it.isMine }.map { String(it.dataMessage.data) })
    }

    /** The host's front camera (as a device has one); CameraX finds its Camera2 configuration in the app's manifest. */
    private fun frontCamera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            // Sizes by the camera HAL's formats: private (the preview's), YUV and BLOB (JPEG)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                for (format in listOf(0x22, 0x23, 0x21)) for (size in listOf(Size(640, 480), Size(320, 240))) addOutputSize(format, size)
            }.build())
        }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)).addCamera("1", characteristics)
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

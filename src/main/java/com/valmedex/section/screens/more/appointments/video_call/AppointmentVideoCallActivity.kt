/*
 * Runs an appointment's video meeting with the meeting SDK. join builds a session configuration
 * from the MeetingModel extra, registers MeetingBehavior as the session's observer and starts
 * audio and video. The work is split into helpers reached through lazy properties:
 * VideoCallBehavior holds the mute, camera and hang-up controls, VideoChatBehavior the chat panel,
 * VideoCallNetworkingBehavior the user's picture, and MeetingBehavior the session callbacks. They
 * share the activity's meetingSession, micOn, cameraOn and chatMessages. meetingSession is null
 * before join and after endCall, and every use of it is null-guarded, so controls used at those
 * times do not reach the meeting.
 */
package com.valmedex.section.screens.more.appointments.video_call

import androidx.core.view.WindowInsetsCompat
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.view.updatePadding
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver
import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.MediaPlacement
import com.amazonaws.services.chime.sdk.meetings.session.Meeting
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.valmedex.network.models.response.authorized.AppointmentModel
import com.valmedex.network.models.response.authorized.MeetingModel
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailViewModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import javax.inject.Inject
import unnamed.ActivityCallback
import unnamed.AndroidCompatUtils
import unnamed.CallResult
import unnamed.CallbackDispatcher
import unnamed.DataMessage
import unnamed.DataMessageModel
import unnamed.DrawableResourceIds
import unnamed.MeetingRoomBinding
import unnamed.ResourceIds
import unnamed.ScreenResultObserver
import unnamed.VideoChatInvoker

/**
 * The video call of an appointment: joins the meeting named by the meeting data, shows the
 * professional's video and the user's own camera as tiles, and carries a chat with the
 * professional. The camera and microphone start as chosen on the pre-call screen.
 */
class AppointmentVideoCallActivity : BaseActivity<MeetingRoomBinding, AppointmentDetailViewModel>() {
    @Inject
    lateinit var resourcesHolder: ResourcesHolder
    @Inject
    lateinit var callManager: CallManager
    @Inject
    lateinit var handler: Handler
    @Inject
    lateinit var bundle: Bundle

    /**
     * Both values come from the extras; without meetingData, join closes the screen.
     */
    private var meetingData: MeetingModel? = null
    private var appointmentData: AppointmentModel? = null
    /**
     * The choices made before the call, true when the extras lack them; setMic and setCamera keep
     * them current, and the buttons flip them.
     */
    private var cameraOn = true
    private var micOn = true
    var meetingSession: DefaultMeetingSession? = null
    /**
     * Every chat line in arrival order, local and remote; the adapter is handed this same list
     * after each addition.
     */
    val chatMessages = mutableListOf<DataMessageModel>()

    /**
     * Each helper and the chat adapter is built on first access by an ActivityCallback with its
     * own index, not when the activity is constructed.
     */
    private val mContext by lazy(ActivityCallback(this, 0) as () -> Context)
    private val videoCallNetworkingBehavior by lazy(ActivityCallback(this, 1) as () -> VideoCallNetworkingBehavior)
    private val videoCallBehavior by lazy(ActivityCallback(this, 2) as () -> VideoCallBehavior)
    private val videoChatBehavior by lazy(ActivityCallback(this, 3) as () -> VideoChatBehavior)
    private val meetingBehavior by lazy(ActivityCallback(this, 4) as () -> MeetingBehavior)
    private val chatAdapter by lazy(ActivityCallback(this, 5) as () -> ChatRecyclerAdapter)

    override val viewModelClass = AppointmentDetailViewModel::class.java

    override val viewContainer: View
        get() = dataBinding.container

    override fun layoutToInflate() = ResourceIds.fragment_video_call

    override fun initializesArguments(arguments: Bundle) {
        arguments.run {
            meetingData = AndroidCompatUtils.getParcelableCompat(this, VIDEO_CALL_DATA, MeetingModel::class.java)
            appointmentData = AndroidCompatUtils.getParcelableCompat(this, APPOINTMENT_DATA, AppointmentModel::class.java)
            cameraOn = getBoolean(CAMERA_ON, true)
            micOn = getBoolean(MIC_ON, true)
        }
    }

    /**
     * Pads the container by the system bars' top and bottom insets so the call controls stay clear
     * of the status and navigation bars.
     */
    override fun insetRules(v: View, insets: androidx.core.view.WindowInsetsCompat) {
        insets.getInsets(WindowInsetsCompat.Type.systemBars()).also {
            dataBinding.container.updatePadding(top = it.top, bottom = it.bottom)
        }
    }

    override fun doOnCreated() {
        dataBinding.apply {
            // The professional's name, specialty and medium picture fill the remote placeholder; a
            // missing professional or picture leaves those views as they are.
            appointmentData?.professional?.let {
                tvProfessionalName.text = it.name
                tvSpecialty.setText(it.category.titleRes)
                it.image?.pictureMedium?.let { picture -> ivAvatar.setImageURI(Uri.parse(picture)) }
            }
            tvUserAvatarPlaceholder.text = viewModel.getUserName()
            rvChat.adapter = chatAdapter

            btnEndCall.debounceOrClick(SCREEN) { CallbackDispatcher(6, videoCallBehavior, this@AppointmentVideoCallActivity).invoke() }
            // Each tap passes the opposite of the current state, so the mute and camera buttons
            // work as toggles.
            btnMute.debounceOrClick(SCREEN) { videoCallBehavior.setMic(!micOn) }
            btnCamera.debounceOrClick(SCREEN) { videoCallBehavior.setCamera(!cameraOn) }
            // Switching cameras needs a session; before join or after leaving, the tap does
            // nothing.
            btnSwitchCamera.debounceOrClick(SCREEN) { meetingSession?.audioVideo?.switchCamera() }
            chatButton.debounceOrClick(SCREEN) { VideoChatInvoker(videoChatBehavior, 1).invoke() }
            chatButtonClose.debounceOrClick(SCREEN) { VideoChatInvoker(videoChatBehavior, 2).invoke() }
            btnSendMessage.debounceOrClick(SCREEN) { VideoChatInvoker(videoChatBehavior, 0).invoke() }
        }
        videoCallNetworkingBehavior.fetchUserPicture()
        // Joining runs last, once the views and the chat adapter are ready for the session
        // callbacks.
        meetingBehavior.join()
    }

    override fun onDestroy() {
        // Stops the session when the activity is destroyed without hanging up; after endCall,
        // meetingSession is already null and this does nothing.
        meetingSession?.audioVideo?.stop()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back hangs up instead of calling super, so leaving with back always stops the meeting
        // first.
        videoCallBehavior.leave()
    }

    /** Joins the meeting and reports its status, its video tiles and its chat messages. */
    inner class MeetingBehavior : AudioVideoObserver, VideoTileObserver, DataMessageObserver {

        fun join() {
            // return finish() closes the screen and ends join when no meeting data was passed.
            val meeting = meetingData ?: return finish()
            val urls = meeting.meetingPayload.mediaPlacement
            // The meeting and attendee fields are copied from the server payloads into the SDK's
            // response types.
            val configuration = MeetingSessionConfiguration(
                CreateMeetingResponse(
                    Meeting(
                        meeting.meetingPayload.externalMeetingId,
                        MediaPlacement(urls.audioFallbackUrl, urls.audioHostUrl, urls.signalingUrl, urls.turnControlUrl),
                        meeting.meetingPayload.mediaRegion,
                        meeting.meetingPayload.meetingId
                    )
                ),
                CreateAttendeeResponse(
                    Attendee(meeting.attendeePayload.attendeeId, meeting.attendeePayload.externalUserId, meeting.attendeePayload.joinToken)
                )
            )
            val session = DefaultMeetingSession(configuration, ConsoleLogger(), applicationContext)
            meetingSession = session
            // The observers are added before start so the first session and tile events reach
            // them; chat is observed only on CHAT_TOPIC.
            session.audioVideo.addAudioVideoObserver(this)
            session.audioVideo.addVideoTileObserver(this)
            session.audioVideo.addRealtimeDataMessageObserver(CHAT_TOPIC, this)
            session.audioVideo.start()
            session.audioVideo.startRemoteVideo()
            // The choices made before the call are applied now that a session exists; earlier
            // calls only changed the flags and icons.
            videoCallBehavior.setCamera(cameraOn)
            videoCallBehavior.setMic(micOn)
        }

        override fun onAudioSessionStarted(reconnecting: Boolean) {
            // The loading views are hidden whether the audio session starts or stops, so a session
            // that ends does not leave them showing.
            dataBinding.loading.showCondition(false)
            dataBinding.loadingIndicator.showCondition(false)
        }

        override fun onAudioSessionStopped(sessionStatus: MeetingSessionStatus) {
            dataBinding.loading.showCondition(false)
            dataBinding.loadingIndicator.showCondition(false)
        }

        override fun onVideoSessionStarted(sessionStatus: MeetingSessionStatus) {}

        /**
         * The local tile goes to localVideo and hides the user's avatar; any other tile goes to
         * remoteVideo and hides the professional's avatar.
         */
        override fun onVideoTileAdded(tileState: VideoTileState) {
            val view = if (tileState.isLocalTile) dataBinding.localVideo else dataBinding.remoteVideo
            meetingSession?.audioVideo?.bindVideoView(view, tileState.tileId)
            if (tileState.isLocalTile) dataBinding.ivUserAvatar.showCondition(false)
            else dataBinding.ivAvatar.showCondition(false)
        }

        /**
         * Unbinding the tile and showing the avatar again undoes onVideoTileAdded for the same
         * kind of tile.
         */
        override fun onVideoTileRemoved(tileState: VideoTileState) {
            meetingSession?.audioVideo?.unbindVideoView(tileState.tileId)
            if (tileState.isLocalTile) dataBinding.ivUserAvatar.showCondition(true)
            else dataBinding.ivAvatar.showCondition(true)
        }

        override fun onDataMessageReceived(dataMessage: DataMessage) {
            // Received messages are added with false; sendChatMessage uses true for the user's own
            // lines.
            videoChatBehavior.addMessage(DataMessageModel(dataMessage, false))
        }
    }

    /** The call's controls: microphone, camera and hanging up. */
    class VideoCallBehavior(val activity: AppointmentVideoCallActivity) {

        fun setMic(value: Boolean) {
            activity.micOn = value
            // The SDK is told only when a session exists; the flag and the icon change either way.
            activity.meetingSession?.audioVideo?.let { if (value) it.realtimeLocalUnmute() else it.realtimeLocalMute() }
            // A false value shows the off icon.
            activity.dataBinding.btnMute.setImageResource(if (!value) DrawableResourceIds.button_call_mic_off else DrawableResourceIds.button_call_mic)
        }

        fun setCamera(value: Boolean) {
            activity.cameraOn = value
            activity.meetingSession?.audioVideo?.let { if (value) it.startLocalVideo() else it.stopLocalVideo() }
            activity.dataBinding.btnCamera.setImageResource(if (!value) DrawableResourceIds.button_call_camera_off else DrawableResourceIds.button_call_camera)
        }

        /**
         * Back ends the call through here.
         */
        fun leave() = endCall(this, activity)

        companion object {
            /** Leaves the meeting and closes the call. */
            @JvmStatic
            fun endCall(behavior: VideoCallBehavior, activity: AppointmentVideoCallActivity) {
                // Clearing meetingSession after stop keeps onDestroy from stopping it twice and
                // makes later sends do nothing.
                activity.meetingSession?.audioVideo?.stop()
                activity.meetingSession = null
                activity.finish()
            }
        }
    }

    /** The chat: shown or hidden over the video, sending and listing messages. */
    class VideoChatBehavior(val activity: AppointmentVideoCallActivity) {

        fun addMessage(message: DataMessageModel) {
            activity.chatMessages.add(message)
            activity.chatAdapter.setList(activity.chatMessages)
            // size - 1 is the index of the message just added, so the list always holds at least
            // that message here.
            activity.dataBinding.rvChat.scrollToPosition(activity.chatMessages.size - 1)
        }

        companion object {
            @JvmStatic
            fun createChatAdapter(activity: AppointmentVideoCallActivity) = ChatRecyclerAdapter(activity.dataBinding.rvChat)

            /** Sends the typed text to the other attendees and lists it as the user's own. */
            @JvmStatic
            fun sendChatMessage(behavior: VideoChatBehavior) {
                val activity = behavior.activity
                // Whitespace at both ends is trimmed; a blank entry or a missing session sends
                // nothing and leaves the field as it is.
                val text = activity.dataBinding.etSendMessage.text.toString().trim()
                val session = activity.meetingSession
                if (text.isEmpty() || session == null) return
                session.audioVideo.realtimeSendDataMessage(CHAT_TOPIC, text, 0)
                // The session's own attendee ids mark the local copy as sent by this user;
                // toByteArray encodes the text as UTF-8.
                val credentials = session.configuration.credentials
                behavior.addMessage(
                    DataMessageModel(
                        DataMessage(System.currentTimeMillis(), CHAT_TOPIC, text.toByteArray(), credentials.AttendeeId, credentials.ExternalUserId, false),
                        true
                    )
                )
                // The field is cleared only after the message has been sent.
                activity.dataBinding.etSendMessage.text.clear()
            }

            @JvmStatic
            fun toggleChatVisibility(behavior: VideoChatBehavior) {
                val binding = behavior.activity.dataBinding
                // The visibility of rvChat alone decides: if it is visible, all three chat views
                // are hidden; otherwise they are shown.
                val show = binding.rvChat.visibility != View.VISIBLE
                binding.rvChat.showCondition(show)
                binding.llSendMessage.showCondition(show)
                binding.chatButtonClose.showCondition(show)
            }

            @JvmStatic
            fun closeChat(behavior: VideoChatBehavior) {
                // Hides the chat views whatever their current state, unlike the toggle.
                val binding = behavior.activity.dataBinding
                binding.rvChat.showCondition(false)
                binding.llSendMessage.showCondition(false)
                binding.chatButtonClose.showCondition(false)
            }
        }
    }

    /** Loads the user's picture for the own-camera tile. */
    class VideoCallNetworkingBehavior(val activity: AppointmentVideoCallActivity) {

        fun fetchUserPicture() {
            // observe ties the result delivery to the activity's lifecycle; the
            // ScreenResultObserver receives each result.
            activity.viewModel.fetchUserAccountPictureData().observe(activity, ScreenResultObserver(activity, 1))
        }

        companion object {
            @JvmStatic
            fun onProfilePictureResult(activity: AppointmentVideoCallActivity, result: CallResult<*>) {
                // Only a successful result is used; loading and errors keep the current avatar,
                // and a null picture or URL changes nothing.
                if (result.status.isSuccess) {
                    (result.data as PictureModel?)?.let { picture ->
                        activity.viewModel.userPicture = picture
                        picture.pictureMedium?.let { activity.dataBinding.ivUserAvatar.setImageURI(Uri.parse(it)) }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Extra keys read in initializesArguments; callers must put the meeting and the
         * appointment as parcelables under these names.
         */
        const val VIDEO_CALL_DATA = "VIDEO_CALL_DATA"
        const val APPOINTMENT_DATA = "APPOINTMENT_DATA"
        const val CAMERA_ON = "CAMERA_ON"
        const val MIC_ON = "MIC_ON"
        /**
         * The observer in join and sendChatMessage both use this topic, so messages on other
         * topics are never shown.
         */
        const val CHAT_TOPIC = "chat"
        private const val SCREEN = "Video Call Appointment"

        /**
         * Factories that build the context and each helper for a given activity;
         * createMeetingBehavior needs an instance because MeetingBehavior is an inner class.
         */
        @JvmStatic
        fun resolveContext(activity: AppointmentVideoCallActivity): Context = activity

        @JvmStatic
        fun createVideoCallNetworkingBehavior(activity: AppointmentVideoCallActivity) = VideoCallNetworkingBehavior(activity)

        @JvmStatic
        fun createVideoCallBehavior(activity: AppointmentVideoCallActivity) = VideoCallBehavior(activity)

        @JvmStatic
        fun createVideoChatBehavior(activity: AppointmentVideoCallActivity) = VideoChatBehavior(activity)

        @JvmStatic
        fun createMeetingBehavior(activity: AppointmentVideoCallActivity) = activity.MeetingBehavior()
    }
}

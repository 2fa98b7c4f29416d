/*
 * Runs the lobby shown before a video appointment: a live front-camera preview, the appointment's
 * category, professional, date and time range, and buttons to toggle the mic and camera before
 * joining. doOnCreated sets up the toolbar, requests camera permission if it is missing, then
 * calls bind. bind starts CameraX provider setup and attaches the preview on the main thread once
 * setup finishes, then fills the text and wires the buttons. micFlag and cameraFlag both start
 * true and change only through their setters. On join they are handed to CallManager.videoCall and
 * the screen finishes. onStop unbinds every camera use case.
 */
package com.valmedex.section.screens.more.appointments.video_call

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import com.valmedex.network.models.response.authorized.AppointmentModel
import com.valmedex.network.models.response.authorized.MeetingModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailViewModel
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import com.google.common.util.concurrent.ListenableFuture
import androidx.core.app.ActivityCompat
import timber.log.Timber
import javax.inject.Inject
import unnamed.AndroidCompatUtils
import org.threeten.bp.format.DateTimeFormatter as DateTimePatternFormatter
import unnamed.DrawableResourceIds
import unnamed.FragmentPreVideoCallBinding
import unnamed.ResourceIds
import androidx.core.view.WindowInsetsCompat

class AppointmentPreCallActivity : BaseActivity<FragmentPreVideoCallBinding, AppointmentDetailViewModel>() {
    lateinit var bundle: Bundle
    @Inject
    lateinit var callManager: CallManager
    @Inject
    lateinit var resourcesHolder: ResourcesHolder
    val MEETING = "MEETING"
    // Components
    private var meetingPayload: MeetingModel? = null
    private var appointmentData: AppointmentModel? = null
    private val mContext: AppointmentPreCallActivity by lazy { this }
    /**
     * Assigned in bind; onStop reads it, so bind must have run before the activity stops.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Both flags start true, so the call opens with mic and camera on unless the user toggles them
     * here.
     */
    private var micFlag = true
    private var cameraFlag = true

    override val viewContainer get() = dataBinding.container

    override val viewModelClass = AppointmentDetailViewModel::class.java

    override fun layoutToInflate() = ResourceIds.fragment_pre_video_call

    override fun initializesArguments(arguments: Bundle) {
        arguments.run {
            meetingPayload = AndroidCompatUtils.getParcelableCompat(this, PRE_CALL_DATA, MeetingModel::class.java)
            appointmentData = AndroidCompatUtils.getParcelableCompat(this, APPOINTMENT_DATA, AppointmentModel::class.java)
        }
    }

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        insets.getInsets(WindowInsetsCompat.Type.systemBars()).also {
            dataBinding.container.updatePadding(
                top = it.top,
                bottom = it.bottom,
            )
        }
    }

    fun bind() {
        val context = dataBinding.localVideo.context
        // Reuses the provider's initialization future, creating it on first use
        val providerFuture = ProcessCameraProvider.getInstance(context)
        this.cameraProviderFuture = providerFuture
        providerFuture.addListener(
            {
                // The listener runs only after the future completes, so get() returns at once
                // here.
                val cameraProvider = cameraProviderFuture.get()
                bindPreview(cameraProvider)
            },
            ContextCompat.getMainExecutor(dataBinding.localVideo.context),
        )

        // Appointment category
        appointmentData?.run {
            // Inside run the receiver is the appointment, so professional, startTime and endTime
            // are its properties.
            dataBinding.tvCategory.setText(professional.category.titleRes)

            // Professional Name
            dataBinding.tvProfessionalName.text = professional.name

            // Appointment Date and Time
            val startDate = startTime.format(DateTimePatternFormatter.ofPattern("MMM d, yyyy"))
            // This local shadows the property, but the right-hand side still reads the property
            // because the local is not yet declared. startDate above already used the property. A
            // 14:00 to 14:45 appointment ends in "14:00 • 14:45" after a short date such as a
            // three-letter month with an unpadded day.
            val startTime = startTime.format(DateTimePatternFormatter.ofPattern("HH:mm"))
            val endTime = endTime.format(DateTimePatternFormatter.ofPattern("HH:mm"))
            dataBinding.tvAppointmentTime.text = startDate + SPACE + "\u2022" + SPACE + startTime + SPACE + "\u2022" + SPACE + endTime

            // Only the medium picture is used; if it is null the image view keeps its default.
            professional.image?.pictureMedium?.let { dataBinding.ivProfessional.setImageURI(Uri.parse(it)) }
        }

        dataBinding.btnJoin.debounceOrClick ( "Pre Call Appointment") { goToVideoCall() }
        // Each tap passes the negated current flag to the setter, which updates both the flag and
        // the icon.
        dataBinding.btnMute.debounceOrClick  ( "Pre Call Appointment") { setMicFlag(!micFlag) }
        dataBinding.btnCamera.debounceOrClick  ( "Pre Call Appointment") { setCameraFlag(!cameraFlag) }
    }

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        // The permission request does not block, so bind runs straight after, whatever the user
        // answers.
        checkCameraPermissions(mContext)
        bind()
    }

    override fun onStop() {
        // Unbinding releases the camera whenever the screen is hidden. get() waits here if
        // provider setup has not finished yet.
        cameraProviderFuture.get().unbindAll()
        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes the screen; the call to super below still runs
            // afterwards.
            android.R.id.home -> {
                finish()
            }
            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }
        return super.onOptionsItemSelected(item)
    }

    // region Helper Methods
    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()

        // Lens facing 0 is the front camera
        val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

        val previewView = dataBinding.localVideo
        // Connects the preview use case to the PreviewView, so frames render into localVideo.
        preview.setSurfaceProvider(previewView.surfaceProvider)

        // Binding to this activity's lifecycle lets CameraX start and stop the preview with the
        // activity.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview)
    }

    private fun checkCameraPermissions(context: Context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Timber's tag applies only to the next log call, which is the line below.
            Timber.tag("checkCameraPermissions")
            Timber.d("No Camera Permissions")
            ActivityCompat.requestPermissions(mContext, arrayOf(Manifest.permission.CAMERA), 100)
        }
    }
    // endregion

    // region Navigation Methods
    private fun goToVideoCall() {
        // Passes the flags as they stand when join is tapped. Finishing afterwards takes this
        // lobby off the back stack.
        callManager.videoCall(mContext, meetingPayload, appointmentData, cameraFlag, micFlag).start(mContext)
        finish()
    }
    // endregion

    // region Others
    private fun setCameraFlag(value: Boolean) {
        cameraFlag = value
        // Only the preview's visibility follows the flag; the camera stays bound to the lifecycle.
        dataBinding.localVideo.showCondition(value)
        dataBinding.btnCamera.setImageResource(if (!value) DrawableResourceIds.button_call_camera_off else DrawableResourceIds.button_call_camera)
    }

    private fun setMicFlag(value: Boolean) {
        micFlag = value
        dataBinding.btnMute.setImageResource(if (!value) DrawableResourceIds.button_call_mic_off else DrawableResourceIds.button_call_mic)
    }
    // endregion

    companion object {
        /**
         * Bundle keys read in initializesArguments; callers must use them to pass the meeting and
         * appointment.
         */
        const val PRE_CALL_DATA = "PRE_CALL_DATA"
        const val APPOINTMENT_DATA = "APPOINTMENT_DATA"
        private const val SPACE = " "

        /** The screen itself (its lazily held context). */
        @JvmStatic
        fun getThisActivity(activity: AppointmentPreCallActivity): AppointmentPreCallActivity = activity.mContext

        /** What the join button does: start the call with the current flags and close this screen. */
        @JvmStatic
        fun joinVideoCall(activity: AppointmentPreCallActivity) = activity.goToVideoCall()

        /** What the mute button does: flip the mic flag. */
        @JvmStatic
        fun toggleMic(activity: AppointmentPreCallActivity) = activity.setMicFlag(!activity.micFlag)

        /** What the camera button does: flip the camera flag. */
        @JvmStatic
        fun toggleCamera(activity: AppointmentPreCallActivity) = activity.setCameraFlag(!activity.cameraFlag)
    }
}

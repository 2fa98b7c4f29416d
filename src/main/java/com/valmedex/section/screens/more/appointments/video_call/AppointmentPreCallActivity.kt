package com.valmedex.section.screens.more.appointments.video_call

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.camera.lifecycle.b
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
import java.util.LinkedHashSet
import javax.inject.Inject
import unnamed.AndroidCompat
import unnamed.AndroidCompatUtils
import unnamed.ApplicationContextProvider
import unnamed.CameraCore
import unnamed.CameraSelection
import unnamed.CompleterResolver
import unnamed.ConfigFactory
import unnamed.DateTimePatternFormatter
import unnamed.DrawableResourceIds
import unnamed.ExecutorFactory
import unnamed.FragmentPreVideoCallBinding
import unnamed.FutureAdapter
import unnamed.FutureTransform
import unnamed.FutureTransforms
import unnamed.LensFilter
import unnamed.Logger2
import unnamed.ObservableFuture
import unnamed.PreviewUseCase
import unnamed.PreviewUseCaseBuilder
import unnamed.PreviewUseCaseConfig
import unnamed.ResourceIds
import unnamed.ThreadChecks
import unnamed.UseCaseConfigurator
import unnamed.WindowInsetsWrapper

/**
 * Pre-call screen showing a front-camera preview and mic/camera toggles whose states are handed to
 * the video call on join.
 */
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
     * Set in bind(); onStop reads it, so bind() must run before the activity stops or the lateinit
     * access throws.
     */
    private lateinit var cameraProviderFuture: ObservableFuture<b>
    private var micFlag = true
    private var cameraFlag = true

    override fun getViewContainer() = dataBinding.container

    override fun getViewModelClass() = AppointmentDetailViewModel::class.java

    override fun layoutToInflate() = ResourceIds.fragment_pre_video_call

    override fun initializesArguments(arguments: Bundle) {
        arguments.run {
            meetingPayload = AndroidCompatUtils.getParcelableCompat(this, PRE_CALL_DATA, MeetingModel::class.java)
            appointmentData = AndroidCompatUtils.getParcelableCompat(this, APPOINTMENT_DATA, AppointmentModel::class.java)
        }
    }

    override fun insetRules(v: View, insets: WindowInsetsWrapper) {
        // 7 = status, navigation and caption bars
        insets.insetsCompat.getInsets(7).also {
            dataBinding.container.updatePadding(
                top = it.top,
                bottom = it.bottom,
            )
        }
    }

    fun bind() {
        val context = dataBinding.localVideo.context
        val cameraProvider = b.f
        // Reuses the provider's initialization future, creating it on first use
        val initializeFuture = synchronized(cameraProvider.a) {
            cameraProvider.b ?: FutureAdapter.getFuture(
                CompleterResolver(27, cameraProvider, CameraCore(context))
            ).also { cameraProvider.b = it }
        }
        val contextProvider = ApplicationContextProvider(context)
        val directExecutor = ExecutorFactory.directExecutor()
        // The direct executor runs the transform on whichever thread completes the initialization.
        val providerFuture = FutureTransforms.transform(
            initializeFuture,
            FutureTransform(contextProvider, 27),
            directExecutor,
        )
        this.cameraProviderFuture = providerFuture
        // The listener runs on the main executor because bindPreview requires the main thread.
        providerFuture.addListener(
            {
                // get() does not block here since the listener fires only after the future
                // completes.
                val cameraProvider = cameraProviderFuture.get()
                bindPreview(cameraProvider)
            },
            AndroidCompat.createMainExecutor(dataBinding.localVideo.context),
        )

        // Appointment category
        appointmentData?.run {
            dataBinding.tvCategory.setText(professional.category.titleRes)

            // Professional Name
            dataBinding.tvProfessionalName.text = professional.name

            // Appointment Date and Time
            val startDate = startTime.format(DateTimePatternFormatter.forPattern("MMM d, YYYY"))
            // These locals shadow the startTime and endTime properties; startDate must stay above
            // them so it formats the property and not the local string.
            val startTime = startTime.format(DateTimePatternFormatter.forPattern("HH:mm"))
            val endTime = endTime.format(DateTimePatternFormatter.forPattern("HH:mm"))
            // Gives "date • start • end", for example "… • 10:00 • 10:30".
            dataBinding.tvAppointmentTime.text = startDate + SPACE + "\u2022" + SPACE + startTime + SPACE + "\u2022" + SPACE + endTime

            professional.image?.pictureMedium?.let { dataBinding.ivProfessional.setImageURI(Uri.parse(it)) }
        }

        dataBinding.btnJoin.debounceOrClick ( "Pre Call Appointment") { goToVideoCall() }
        // The toggles only record the choice and swap icons; the flags take effect when passed on
        // by goToVideoCall.
        dataBinding.btnMute.debounceOrClick  ( "Pre Call Appointment") { setMicFlag(!micFlag) }
        dataBinding.btnCamera.debounceOrClick  ( "Pre Call Appointment") { setCameraFlag(!cameraFlag) }
    }

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        // Requests the camera permission with code 100, but bind() runs right away without waiting
        // for the answer.
        checkCameraPermissions(mContext)
        bind()
    }

    override fun onStop() {
        // get() waits if camera initialization has not finished yet.
        cameraProviderFuture.get().c()
        super.onStop()
    }

    /**
     * Any menu item other than home throws UnsupportedOperationException.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }
        return super.onOptionsItemSelected(item)
    }

    // region Helper Methods
    private fun bindPreview(cameraProvider: b) {
        val previewBuilder = PreviewUseCaseBuilder(4)
        val previewConfig = PreviewUseCaseConfig(ConfigFactory.from(previewBuilder.config))
        // Validates the preview config before the use case is built from it.
        UseCaseConfigurator.validateConfig(previewConfig)
        val preview = PreviewUseCase(previewConfig)

        // Lens facing 0 is the front camera
        val filters = LinkedHashSet<LensFilter>()
        filters.add(LensFilter(0))
        val cameraSelector = CameraSelection()
        cameraSelector.filters = filters

        val previewView = dataBinding.localVideo
        // setSurfaceProvider must be called on the main thread.
        ThreadChecks.checkMainThread()
        preview.setSurfaceProvider(previewView.j0)

        cameraProvider.a(this, cameraSelector, preview)
    }

    private fun checkCameraPermissions(context: Context) {
        if (AndroidCompat.checkPermissionGranted(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            val logger = Logger2.instance
            logger.tag("checkCameraPermissions")
            logger.log("No Camera Permissions")
            AndroidCompat.requestPermissionsCompat(mContext, arrayOf(Manifest.permission.CAMERA), 100)
        }
    }
    // endregion

    // region Navigation Methods
    private fun goToVideoCall() {
        // The current camera and mic flags are passed to the call, and this screen then finishes.
        callManager.videoCall(mContext, meetingPayload, appointmentData, cameraFlag, micFlag).start(mContext)
        finish()
    }
    // endregion

    // region Others
    private fun setCameraFlag(value: Boolean) {
        cameraFlag = value
        // Turning the camera off only hides the preview view; the preview stays bound.
        dataBinding.localVideo.showCondition(value)
        dataBinding.btnCamera.setImageResource(if (!value) DrawableResourceIds.button_call_camera_off else DrawableResourceIds.button_call_camera)
    }

    private fun setMicFlag(value: Boolean) {
        micFlag = value
        dataBinding.btnMute.setImageResource(if (!value) DrawableResourceIds.button_call_mic_off else DrawableResourceIds.button_call_mic)
    }
    // endregion

    companion object {
        const val PRE_CALL_DATA = "PRE_CALL_DATA"
        const val APPOINTMENT_DATA = "APPOINTMENT_DATA"
        private const val SPACE = " "
    }
}

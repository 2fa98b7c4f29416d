/*
 * Shows one appointment and lets the user act on it: open the professional's profile, reschedule,
 * cancel, book another, leave a review or go to the pre-call screen. populateScreen relies on
 * origin and appointmentData, both set by initializesArguments, and lays out views from the origin
 * and the appointment status. The inner network behaviour runs view-model calls through
 * ApiCallHandler and writes the results into activity fields (meetingData, metaRatings,
 * previousReview) that later clicks read. The injected Bundle is shared: the analytics behaviour
 * and loadNewReview each clear it and refill it before each use.
 */
package com.valmedex.section.screens.more.appointments.appointment_detail

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import com.valmedex.network.models.response.ReviewDataModel
import com.valmedex.network.models.response.authorized.AppointmentModel
import com.valmedex.network.models.response.authorized.MeetingModel
import com.valmedex.network.models.response.authorized.ReviewModel
import com.valmedex.network.models.response.authorized.ReviewRatingsModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileActivity
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.firstWord
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import java.util.Locale
import javax.inject.Inject
import unnamed.ApiCallHandler
import unnamed.AppointmentFormat
import unnamed.AppointmentStatus
import unnamed.CallResult
import unnamed.ColorResources
import unnamed.DialogResultListener
import unnamed.ErrorBottomSheetDialog
import unnamed.LayoutBinding
import unnamed.AppLogger
import unnamed.ResourceIds
import unnamed.ScreenArea
import unnamed.StringResources
import unnamed.AnalyticsParameter
import unnamed.AndroidCompatUtils
import org.threeten.bp.format.DateTimeFormatter as le1

/**
 * Also acts as the dialog result listener, so results from the cancel dialog and from the error
 * sheets shown by the network behaviour come back through onDialogResult.
 */
class AppointmentDetailActivity : BaseActivity<LayoutBinding, AppointmentDetailViewModel>(),
    DialogResultListener {
    @Inject
    lateinit var callManager: CallManager

    @Inject
    lateinit var resourcesHolder: ResourcesHolder

    /**
     * This single instance is reused for every analytics event and for the review screen's
     * arguments, so any writer must clear it before filling it.
     */
    @Inject
    lateinit var bundle: Bundle

    /**
     * The activity itself, used as the context in calls made from lambdas and inner classes.
     */
    private val mContext by lazy { this }
    private val appointmentDetailNetworkBehavior by lazy { AppointmentDetailNetworkBehaviour() }
    private val appointmentDetailAnalyticsBehavior by lazy { AppointmentDetailAnalyticsBehaviour() }

    /**
     * Stays LIST unless the arguments carry a non-negative ordinal.
     */
    private var origin: AppointmentsDetailOrigin = AppointmentsDetailOrigin.LIST
    /**
     * Null when the arguments hold no appointment; populateScreen and every network call then do
     * nothing.
     */
    private var appointmentData: AppointmentModel? = null
    /**
     * Set only after a successful meeting fetch; it is still null when the pre-call screen is
     * opened before that.
     */
    private var meetingData: MeetingModel? = null
    private var previousReview: ReviewModel? = null
    /**
     * Filled from the review response's meta block; loadNewReview leaves META_RATINGS out while it
     * is null.
     */
    private var metaRatings: List<ReviewRatingsModel>? = null

    override val viewContainer: ConstraintLayout get() = dataBinding.contentLayout

    /**
     * Runs once a meeting has loaded. It hides the subtitle and fully enables the join button,
     * which populateScreen disabled with 0.2f for the LIST origin.
     */
    fun changeJoin() {
        dataBinding.subtitleText.stashView()
        dataBinding.extraButtonTwo.enable(1F)
    }

    /**
     * Sets up the toolbar before the content is bound.
     */
    override fun doOnCreated() {
        setupToolbar()
        populateScreen()
    }

    override val viewModelClass get() = AppointmentDetailViewModel::class.java

    /**
     * A stored ordinal of -1 falls back to LIST, as a missing key does. An ordinal of 3 or more
     * throws an index error. The default of -2 only marks a missing key.
     */
    override fun initializesArguments(arguments: Bundle) {
        // -1 stands for a stored null origin; it and a missing value fall back to LIST
        origin = arguments.getInt(ORIGIN, -2).let { originNumber ->
            if (originNumber >= 0) AppointmentsDetailOrigin.values()[originNumber] else AppointmentsDetailOrigin.LIST
        }
        // If the key is missing, appointmentData stays null and the screen shows no appointment
        // details.
        appointmentData = AndroidCompatUtils.getParcelableCompat(arguments, APPOINTMENT_DATA,
            AppointmentModel::class.java)
    }

    /**
     * The toolbar grows by the status-bar inset and is padded down by the same amount, so its
     * contents sit below the status bar. For example, an action bar of 147 px and a top inset of
     * 63 px give a height of 210 px. The content gets bottom padding equal to the navigation-bar
     * inset.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        // STATE BAR/NAVIGATION
        val systemState = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // TOOLBAR
        (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).height =
            actionBarSize().toInt() + systemState.top
        dataBinding.toolbar.apply {
            setPadding(paddingLeft, systemState.top, paddingRight, paddingBottom)
        }

        // LAYOUT CONTENT
        dataBinding.contentLayout.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, systemState.bottom)
        }
    }

    override fun layoutToInflate() = ResourceIds.activity_appointment_detail

    override fun onBackPressed() = finish()

    override fun onDialogResult(requestCode: Int, result: Int, data: Intent) {
        // The requestCode is not checked, so results from both the cancel dialog (6785) and the
        // error sheets (2567) arrive here. Only RESULT_OK, the cancel dialog's confirmation, starts the
        // cancellation.
        if (result == RESULT_OK) {
            appointmentDetailNetworkBehavior.cancelAppointment()
        }
    }

    /**
     * Only the home (up) item is handled; the tap is logged with the toolbar screen area before
     * back navigation. Any other item id throws.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                appointmentDetailAnalyticsBehavior.logElementClickEvent(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                onBackPressedDispatcher.onBackPressed()
                super.onOptionsItemSelected(item)
            }
            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }
    }

    /**
     * Origin-specific parts come first, then the fields and click handlers shared by all origins,
     * then status-specific styling. Cancelled status can hide views that the origin branch showed.
     */
    fun populateScreen() {
        appointmentData?.let { appointment ->
            when (origin) {
                // The join button starts dimmed and disabled. Only upcoming or ongoing
                // appointments show the cancel button and fetch a meeting; a successful fetch
                // re-enables the join button through changeJoin.
                AppointmentsDetailOrigin.LIST -> {
                    dataBinding.rootLayout.showView()
                    dataBinding.extraButtonTwo.disable(0.2f)

                    if (appointment.status == AppointmentStatus.Upcoming || appointment.status == AppointmentStatus.OnGoing) {
                        dataBinding.primaryButton.showView()
                        appointmentDetailNetworkBehavior.getMeeting()
                    }
                }
                // Shows the status as a rounded, colored label. An attended appointment also
                // requests its previous review; if one arrives, setPreviousReview hides the review
                // button shown here.
                AppointmentsDetailOrigin.HISTORY -> {
                    dataBinding.titleText.apply {
                        showView()
                        setText(appointment.status.label)
                        background = customShape(appointment.status.colorRes.getColor(context))
                    }

                    if (appointment.status == AppointmentStatus.Attended) {
                        appointmentDetailNetworkBehavior.fetchPreviousReview()

                        dataBinding.ratingContainer.showView()
                        dataBinding.tertiaryButton.showView()
                    }
                }
                // A CALL origin adds nothing beyond the shared bindings below.
                AppointmentsDetailOrigin.CALL -> { }
            }

            dataBinding.apply {
                valueText.text = appointment.professional.name
                footerText.setText(appointment.professional.category.titleRes)
                // Renders the start as the full weekday, full month name, two-digit day and
                // four-digit year.
                descriptionText.text = appointment.startTime.format(le1.ofPattern("EEEE, MMMM dd, yyyy"))

                // Both times use the 24-hour form, so a 9:00 to 9:30 slot fills the template with
                // "09:00" and "09:30".
                priceText.text = getString(
                    StringResources.start_end_time,
                    appointment.startTime.format(le1.ofPattern("HH:mm")),
                    appointment.endTime.format(le1.ofPattern("HH:mm"))
                )

                bodyLayout.onClickDebounce(debouncer) {
                    appointmentDetailAnalyticsBehavior.logElementClickEvent(
                        labelText.text.toString().lowercase(Locale.ROOT),
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                    )
                    callManager.openProfessionalProfile(mContext, appointment.professional.id,
                        ProfessionalProfileActivity.Origin.DETAIL).start(mContext)
                }

                // Falls back to an empty string when the professional has no name, so the
                // templates still format.
                val firstName = appointment.professional.name?.firstWord() ?: ""
                extraButtonOne.text = extraButtonOne.context.getString(StringResources.reschedule_with,
                    firstName)
                extraButtonOne.debounceOrClick(debouncer = debouncer) {
                    appointmentDetailAnalyticsBehavior.logElementClickEvent(
                        extraButtonOne.text.toString().lowercase(Locale.ROOT),
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_APPOINTMENT_RESCHEDULE_REQUEST.value
                    )
                    rescheduleAppointment()
                }
                // This click sets off the cancel flow. The actual request is sent only when the
                // dialog reports RESULT_OK.
                primaryButton.debounceOrClick(debouncer = debouncer) {
                    appointmentDetailAnalyticsBehavior.logElementClickEvent(
                        primaryButton.text.toString().lowercase(Locale.ROOT),
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_APPOINTMENT_CANCEL_REQUEST.value
                    )
                    // Its result comes back through onDialogResult.
                    AppointmentCancelDialog.newInstance().showForResult(mContext, AppointmentCancelDialog.REQUEST_CODE)
                }
                secondaryButton.debounceOrClick(debouncer = debouncer) {
                    appointmentDetailAnalyticsBehavior.logElementClickEvent(
                        secondaryButton.text.toString().lowercase(Locale.ROOT),
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_APPOINTMENT_REQUEST.value
                    )
                    callManager.openRequestAppointmentActivity(mContext).start(mContext)
                }
                tertiaryButton.debounceOrClick(debouncer = debouncer) {
                    appointmentDetailAnalyticsBehavior.logElementClickEvent(
                        tertiaryButton.text.toString().lowercase(Locale.ROOT),
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_APPOINTMENT_REVIEW_REQUEST.value
                    )
                    loadNewReview()
                }
                extraButtonTwo.debounceOrClick(debouncer = debouncer) {
                    appointmentDetailAnalyticsBehavior.logElementClickEvent(
                        extraButtonTwo.text.toString().lowercase(Locale.ROOT),
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                    )
                    // meetingData may be null here if no meeting was fetched or the fetch has not
                    // finished.
                    callManager.preVideoCall(mContext, meetingData, appointmentData).start(mContext)
                }

                when (appointment.status) {
                    // Cancelled appointments switch to the cancelled layout and get an outlined
                    // button area in the status color. Both absence statuses get only the outline.
                    AppointmentStatus.Cancelled -> {
                        changeToCancelled(firstName, appointment.cancellationReason)
                        buttonsLayout.background = getActiveBackground(appointment.status.colorRes.getColor(mContext))
                    }
                    AppointmentStatus.CustomerWasAbsent, AppointmentStatus.HostWasAbsent -> {
                        buttonsLayout.background = getActiveBackground(appointment.status.colorRes.getColor(mContext))
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * A non-null cancelReason means the cancellation came from the other party. In that case the
     * message names the professional, the date and header are shown and the reason's value fills
     * timeText. With no reason, timeText is cleared and the message reads as the user's own
     * cancellation.
     */
    private fun changeToCancelled(firstName: String, cancelReason: AppointmentFormat?) {
        // The footer is kept only when the screen was opened from the list.
        dataBinding.footerLayout.showCondition(this@AppointmentDetailActivity.origin == AppointmentsDetailOrigin.LIST)
        dataBinding.statusText.text = if (cancelReason != null)
            getString(StringResources.can_t_attend_this_appointment, firstName)
        else
            getString(StringResources.you_cancelled)

        dataBinding.dateText.showCondition(cancelReason != null)
        dataBinding.timeText.text = cancelReason?.value
        dataBinding.rootLayout.stashView()
        dataBinding.headerLayout.showCondition(cancelReason != null)
        // The cancel button is swapped for the book-another button.
        dataBinding.secondaryButton.showView()
        dataBinding.primaryButton.stashView()
    }

    /**
     * Builds a filled rectangle with 4 dp corners, used behind the status label.
     */
    private fun customShape(color: Int): GradientDrawable = GradientDrawable().apply {
        this.shape = GradientDrawable.RECTANGLE
        this.cornerRadius = 4.dpInPx(mContext)
        this.setColor(color)
    }

    /**
     * Builds a rectangle with 4 dp corners, a 1 dp stroke in the given color and the background02
     * fill.
     */
    private fun getActiveBackground(color: Int): GradientDrawable = GradientDrawable().apply {
        this.shape = GradientDrawable.RECTANGLE
        this.cornerRadius = 4.dpInPx(mContext)
        this.setStroke(1.dpInPx(mContext).toInt(), color)
        this.setColor(ColorResources.background02.getColor(mContext))
    }

    private fun setupToolbar() {
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.toolbar.setTitle(StringResources.appointment_detail_title)
    }

    /**
     * The rating is set only when the review has one. Whether or not a review is given, the
     * leave-a-review button is hidden and the info layout is shown.
     */
    private fun setPreviousReview(value: ReviewModel?) {
        previousReview = value
        dataBinding.apply {
            previousReview?.let { review ->
                review.rating?.let { ratingBar.rating = it.toFloat() }
                counterText.text = review.text
            }

            tertiaryButton.stashView()
            infoLayout.showView()
        }
    }

    /**
     * Clears the shared bundle first so analytics keys from earlier clicks are not passed on. NAME
     * keeps the text before the first space, or the whole name if there is no space.
     */
    private fun loadNewReview() {
        bundle.clear()
        appointmentData?.professional?.name?.let {
            bundle.putString("NAME", it.substringBefore(' '))
        }
        appointmentData?.id?.let { bundle.putString("APPOINTMENT_ID", it) }
        // Ratings go in as a parcelable array built from the list.
        metaRatings?.let { bundle.putParcelableArray("META_RATINGS", it.toTypedArray()) }
        callManager.openReviewAppointmentActivity(mContext, bundle).start(mContext)
    }

    private fun newAppointmentSelection() {
        callManager.openRequestAppointmentActivity(mContext).start(mContext)
    }

    /**
     * Does nothing when no appointment was passed in.
     */
    private fun rescheduleAppointment() {
        appointmentData?.let {
            callManager.openRescheduleAppointmentActivity(this, it).start(mContext)
        }
    }

    /**
     * The ORIGIN argument is read as an ordinal: 0 is LIST, 1 is HISTORY and 2 is CALL, so
     * reordering these entries changes what stored values mean.
     */
    enum class AppointmentsDetailOrigin {
        LIST,
        HISTORY,
        CALL
    }

    //region BEHAVIOURS
    inner class AppointmentDetailNetworkBehaviour {
        /**
         * Loading states are ignored. Success with null data changes nothing. Any other status
         * shows an error sheet with request code 2567, whose result also reaches onDialogResult,
         * and logs the error.
         */
        fun onMeetingResult(activity: AppointmentDetailActivity, result: CallResult<*>) {
            when {
                result.status.isSuccess -> {
                    (result.data as MeetingModel?)?.let { meeting ->
                        activity.meetingData = meeting
                        activity.changeJoin()
                    }
                }
                !result.status.isLoading -> {
                    // A missing error message becomes an empty string, so the sheet still gets an
                    // ERROR entry.
                    val error = result.status.payload?.errorMessage ?: ""

                    val errorDialog = ErrorBottomSheetDialog()
                    errorDialog.arguments = Bundle().apply {
                        putString("ERROR", error)
                        putString("FROM_FEATURE", ScreenArea.FEATURE_MORE.value)
                    }
                    errorDialog.showForResult(activity.mContext, 2567)
                    AppLogger.error("Meeting failed: ${result.status.payload?.errorMessage}")
                }
            }
        }

        /**
         * The review and the meta ratings are applied separately, so a response may supply either
         * one without the other.
         */
        fun onPreviousReviewResult(activity: AppointmentDetailActivity, result: CallResult<*>) {
            when {
                result.status.isSuccess -> {
                    (result.data as ReviewDataModel<*>?)?.let { data ->
                        (data.data as ReviewModel?)?.let { review ->
                            activity.setPreviousReview(review)
                        }

                        data.meta?.let {
                            activity.metaRatings = it.ratings
                        }
                    }
                }
                !result.status.isLoading -> {
                    val error = result.status.payload?.errorMessage ?: ""

                    val errorDialog = ErrorBottomSheetDialog()
                    errorDialog.arguments = Bundle().apply {
                        putString("ERROR", error)
                        putString("FROM_FEATURE", ScreenArea.FEATURE_MORE.value)
                    }
                    errorDialog.showForResult(activity.mContext, 2567)
                    AppLogger.error("Meeting failed: ${result.status.payload?.errorMessage}")
                }
            }
        }

        /**
         * A successful cancellation closes the screen; a failure leaves it open behind an error
         * sheet.
         */
        fun onCancelResult(activity: AppointmentDetailActivity, result: CallResult<*>) {
            when {
                result.status.isSuccess -> activity.finish()
                !result.status.isLoading -> {
                    val error = result.status.payload?.errorMessage ?: ""

                    val errorDialog = ErrorBottomSheetDialog()
                    errorDialog.arguments = Bundle().apply {
                        putString("ERROR", error)
                        putString("FROM_FEATURE", ScreenArea.FEATURE_MORE.value)
                    }
                    errorDialog.showForResult(activity.mContext, 2567)
                    AppLogger.error("Booking failed: ${result.status.payload?.errorMessage}")
                }
            }
        }

        /**
         * Each request below is skipped when there is no appointment or it has no id. Results come
         * back through the matching on…Result handler, with this activity passed in explicitly.
         */
        internal fun fetchPreviousReview() {
            appointmentData?.id?.let { appointmentId ->
                ApiCallHandler.handle(viewModel.getReview(appointmentId), mContext) { result ->
                    onPreviousReviewResult(this@AppointmentDetailActivity, result)
                }
            }
        }

        internal fun getMeeting() {
            appointmentData?.id?.let { appointmentId ->
                ApiCallHandler.handle(viewModel.getMeeting(appointmentId), mContext) { result ->
                    onMeetingResult(this@AppointmentDetailActivity, result)
                }
            }
        }

        internal fun cancelAppointment() {
            appointmentData?.id?.let { appointmentId ->
                ApiCallHandler.handle(viewModel.cancelAppointment(appointmentId), mContext) { result ->
                    onCancelResult(this@AppointmentDetailActivity, result)
                }
            }
        }
    }

    inner class AppointmentDetailAnalyticsBehaviour {
        fun logEvent(eventTitle: String, parameterBundle: Bundle) {
            analytics.logEvent(eventTitle, parameterBundle)
        }

        /**
         * Writes the event name and bundle to the log, then sends the event to analytics under the
         * enum's string value.
         */
        fun logEvent(event: AnalyticsParameter, value: Bundle) {
            AppLogger.info("Logged event ${event.value}\n with data: $value")
            analytics.logEvent(event.value, value)
        }

        /**
         * The screen area defaults to the content area; only the toolbar back button passes a
         * different value.
         */
        fun logElementClickEvent(elementName: String, elementType: String, eventAction: String,
                                 screenArea: String = ScreenArea.SCREEN_AREA_CONTENT_AREA.value) {
            // Reuses the injected bundle and clears it first, so keys left from an earlier event
            // or from loadNewReview do not leak into this one.
            with(bundle) {
                clear()
                // The element name is lowercased again here, so callers that pass raw text still
                // log lowercase names.
                putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(Locale.ROOT))
                putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
                putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
                putString(AnalyticsParameter.PARAMETER_USER_ID.value, viewModel.getGtmUserId())
                putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
                putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, ScreenArea.FEATURE_TOPIC_APPOINTMENTS_DETAIL.value)
                putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.value)
            }
            logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, bundle)
        }
    }
    //endregion

    companion object {
        /**
         * Extra key under which the caller stores the parcelable appointment.
         */
        const val APPOINTMENT_DATA = "APPOINTMENT_DATA"
        /**
         * Extra key holding the AppointmentsDetailOrigin ordinal.
         */
        const val ORIGIN = "ORIGIN"
    }
}

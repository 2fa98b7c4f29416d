/*
 * Drives a multi-page appointment request: the user picks a specialty, chooses whether to start
 * from a date and time or from a professional, fills in the other, reviews and books. Inner
 * behaviour objects split the work. The flow owner wires every page once at creation, and
 * assigning the paging owner's currentDisplayedPage flips the page and starts that page's data
 * loads. The networking owner observes view-model calls and fills adapters, dialogs and the
 * calendar, while the search owner keeps the lists that click indexes resolve against. All of them
 * share the activity's selected* fields and beforePage, which records the branch that led to the
 * current page and so decides step numbers, request filters and where back navigation returns.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.annotation.ColorRes
import androidx.databinding.ViewDataBinding
import com.valmedex.network.models.response.authorized.AvailableHour
import com.valmedex.network.models.response.authorized.AvailableHourModel
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileActivity
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.extensions.hideView
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.extensions.android.getLocale
import com.valmedex.support.helper.extensions.android.registerForResult
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.time.daysOfWeek
import com.valmedex.support.helper.extensions.time.firstMonthDate
import com.valmedex.support.helper.extensions.time.lastMonthDate
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import unnamed.AnalyticsParameter
import unnamed.AnalyticsValue
import unnamed.AnimRes
import unnamed.ApiErrorResponse as ApiError2
import unnamed.AppLogger
import org.threeten.bp.LocalDate as AppointmentState
import unnamed.BaseListAdapter
import org.threeten.bp.YearMonth as CalendarMonth
import unnamed.CallResult
import unnamed.ClickType
import unnamed.ColorResources
import org.threeten.bp.format.DateTimeFormatter as DateFormatter
import unnamed.DialogRestartMediaLayout
import unnamed.ErrorBottomSheetDialog
import unnamed.ErrorStateBinding2
import unnamed.IconResources
import unnamed.RequestAppointmentBinding
import unnamed.LoadState as RequestStatus
import unnamed.ApiCallHandler as ResultStream
import unnamed.Specialty
import unnamed.StateLayoutBinding
import unnamed.StringResources
import unnamed.ToolbarNavigator
import org.threeten.bp.DayOfWeek as WeekDay
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as WindowInsetsState
import unnamed.TemporalHelper.Companion.createDefaultList
import unnamed.TemporalHelper.Companion.createListWithFallback
import unnamed.TemporalHelper.Companion.createOtherList

/**
 * Holds the selection state for one request; selectedSpecialty has to be set before any
 * professional request, since those calls dereference it with !!.
 */
class RequestAppointmentActivity :
    BaseActivity<RequestAppointmentBinding, RequestAppointmentViewModel>() {

    /**
     * String resource id used as the toolbar title in setupToolbar.
     */
    val activityTitle = StringResources.request_appointment

    /** Helpers **/
    lateinit var toolbarBackHelper: ToolbarNavigator
    /**
     * These lateinit helpers are assigned outside this class; reading one before it is set throws
     * UninitializedPropertyAccessException, and doOnCreated reads accountUtils and callManager
     * first.
     */
    lateinit var resourcesHolder: ResourcesHolder
    /**
     * One Bundle reused for analytics; logNewAppointmentEvent clears it before filling it, so
     * fields from an earlier event never carry over.
     */
    lateinit var bundle: Bundle
    lateinit var callManager: CallManager
    lateinit var accountUtils: AccountUtils

    /**
     * Receives the answer from the professional profile screen; only RESULT_OK with data
     * continues, and the returned PROFESSIONAL_ID goes to professionalSelected, which advances the
     * flow as if the professional card had been tapped.
     */
    private val professionalResult = registerForResult { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data ->
                professionalSelected(data.extras?.getLong("PROFESSIONAL_ID", -1L)!!)
            }
        }
    }

    /** Passed Data **/
    private var category: String? = null

    var selectedSpecialty: Specialty? = null
    var professionalFilter: String? = null
    /**
     * Day picked on the calendar; resetCalendarSelection sets it back to null each time the date
     * page opens and each time month slot data arrives.
     */
    var selectedDate: AppointmentState? = null
    var selectedProfessional: ProfessionalProfileModel? = null
    /**
     * Set by setDateAndTime when an hour card is tapped; bookAppointment needs it together with
     * selectedProfessional to send anything.
     */
    var selectedSlot: AvailableHour? = null
    /**
     * Page that led into the current one. The paging setter, back navigation, the request builders
     * and professionalSelected all branch on it: AVAILABILITY means the current page was the first
     * choice, DATE or PROFESSIONAL means that page was completed first.
     */
    var beforePage: RequestAppointmentPages? = null
    /**
     * Days from the last month request that have slotsCount above zero, set in
     * onSlotsForCalendarFetched.
     */
    var currentDaysList: List<AvailableHourModel>? = null

    /**
     * Branch picked on the availability page, DATE or PROFESSIONAL.
     */
    var selectedAvailability: RequestAppointmentAvailabilities? = null

    /**
     * Passed as filterPrevious by fetchAvailableProfessionals, so the visible list shows only
     * professionals from previous appointments when it is true.
     */
    var onlyPreviousAppointments: Boolean = false

    /** Base Classes **/
    val mContext by lazy { this }

    /**
     * Each behaviour object is created on first use, after the activity instance exists; they are
     * inner classes and read the activity's binding and selection fields directly.
     */
    private val requestAppointmentAnalyticsOwner by lazy { RequestAppointmentAnalyticsBehaviour() }

    val requestAppointmentNetworkOwner by lazy { RequestAppointmentNetworkingBehaviour() }
    private val requestAppointmentPagingOwner by lazy { RequestAppointmentPagingBehaviour() }
    private val requestAppointmentFlowOwner by lazy { RequestAppointmentFlowBehavior() }
    private val requestSearchBehaviorOwner by lazy { RequestAppointmentSearchBehaviorOwner() }


    /**
     * Lazy because it reads dataBinding, which is not available before the layout is inflated.
     * Taps go to onAvailableHourSelection and its empty and error views are styled by stateErrors.
     */
    val availableHoursListAdapter: AvailableHoursListAdapter by lazy {
        AvailableHoursListAdapter(
            recyclerView = dataBinding.calendarSection.hoursGrid,
            clickListener = ::onAvailableHourSelection,
            errorViews = ::stateErrors
        )
    }

    /**
     * Same pattern as the hours adapter: taps go to onAvailableProfessionalSelection and state
     * views go to stateErrors.
     */
    val availableProfessionalsListAdapter: AvailableProfessionalsListAdapter by lazy {
        AvailableProfessionalsListAdapter(
            recyclerView = dataBinding.professionalSection.professionalsList,
            clickListener = ::onAvailableProfessionalSelection,
            errorViews = ::stateErrors
        )
    }


    companion object {

        /**
         * Argument key for a category string that loadPages matches against "nutrition", "fitness"
         * or "mental-balance".
         */
        const val CATEGORY = "CATEGORY"
    }

    override val viewContainer get() = dataBinding.container

    override val viewModelClass get() = RequestAppointmentViewModel::class.java

    override fun layoutToInflate() = DialogRestartMediaLayout.fragment_request_appointment

    /**
     * Only the category is read; a missing key leaves it null, and the flow then stays on the
     * specialty page.
     */
    override fun initializesArguments(arguments: Bundle) {
        category = arguments.getString(CATEGORY)
    }

    /**
     * Logged-out users are sent to onboarding, but the method does not return, so the toolbar and
     * pages are still set up behind it.
     */
    override fun doOnCreated() {
        if (!accountUtils.isLogged()) {
            callManager.onboarding(this).start(this)
        }
        setupToolbar()
        // Runs after the toolbar is set; loadPages may switch straight to the availability page
        // when a category was passed.
        requestAppointmentFlowOwner.loadPages()
    }

    /**
     * Moves the toolbar below the status bar and keeps page content above the navigation bar. For
     * example, a 56px action bar and a 24px top inset give an 80px toolbar with 24px top padding,
     * and a 48px bottom inset becomes 48px of container bottom padding.
     */
    override fun insetRules(v: View, insets: WindowInsetsState) {
        val paddings = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val toolbarParams = dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
        // The height has to include the inset; otherwise the added top padding would squeeze the
        // title into the plain action bar height.
        toolbarParams.height = actionBarSize().toInt() + paddings.top

        dataBinding.toolbar.apply {
            setPadding(paddingLeft, paddings.top, paddingRight, paddingBottom)
        }

        dataBinding.container.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, paddings.bottom)
        }
    }

    /**
     * System back walks the page stack instead of closing the activity; only the specialty page
     * finishes it.
     */
    override fun onBackPressed() {
        requestAppointmentPagingOwner.handleBackNavigation()
    }

    private fun setupToolbar() {

        // Create the toolbar
        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.setTitle(activityTitle)

        // The toolbar's back arrow goes through the shared debouncer; what a tap does is decided
        // by ToolbarNavigator.
        toolbarBackHelper.setupBackToolbar(
            actionBar = supportActionBar,
            toolbar = dataBinding.toolbar,
            debouncer = debouncer,
            context = mContext
        )
        // Starts on background01, the same colour changeToolbarBackgroundColor falls back to when
        // given null.
        changeToolbarBackgroundColor(ColorResources.background01)
    }

    /**
     * Takes a colour resource id, not a colour int; the id is resolved against this context before
     * it is applied.
     */
    fun changeToolbarBackgroundColor(@ColorRes targetColor: Int? = null) {
        val color = targetColor ?: ColorResources.background01
        dataBinding.toolbar.setBackgroundColor(color.getColor(this))
    }

    /**
     * Turns an API error into user-facing text. serverError == 1 gives the stateful error title,
     * an empty error list gives the generic body, and otherwise each entry's details are appended,
     * each followed by a newline. For example, entries "A" and "B" give "A\nB\n". A null error, or
     * a null inner error, yields null.
     */
    override fun processRemoteError(error: ApiError2?): String? {
        if (error != null) {
            return if (error.serverError == 1) {
                getString(StringResources.stateful_error_title)
            } else {
                error.error?.let { apiError ->
                    if (apiError.error.isEmpty()) {
                        getString(StringResources.error_generic_body)
                    } else {
                        buildString {
                            apiError.error.forEach { error -> append(error.details + "\n") }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Builds and sends analytics events from the current selections; each value falls back to "-"
     * when its selection is missing or empty.
     */
    inner class RequestAppointmentAnalyticsBehaviour {

        /**
         * Uses the device locale, so the date shows a short month name, the day without padding
         * and a four-digit year.
         */
        private val formatter = DateFormatter.ofPattern("MMM d, yyyy", getLocale())

        /**
         * The two overloads log the same way, one for a raw event name and one for a parameter
         * whose key names the event; both also write the event to the app log.
         */
        fun logEvent(event: String, value: Bundle) {
            AppLogger.info("Logged event $event\n with data: $value")
            analytics.logEvent(event, value)
        }

        fun logEvent(event: AnalyticsParameter, value: Bundle) {
            AppLogger.info("Logged event ${event.key}\n with data: $value")
            analytics.logEvent(event.key, value)
        }

        private val date: String get() = selectedDate?.format(formatter) ?: "-"

        /**
         * A null professional, a null name and an empty name all become "-"; any other name is
         * lowercased.
         */
        private val professional: String
            get() = selectedProfessional?.name
                ?.ifEmpty { "-" }
                ?.lowercase() ?: "-"

        /**
         * Same rule for the specialty key: missing or empty becomes "-", otherwise lowercased.
         */
        private val specialty: String
            get() = selectedSpecialty?.key?.ifEmpty { "-" }
                ?.lowercase() ?: "-"

        private val timeSlot: String get() = selectedSlot?.fullString ?: "-"

        /**
         * Rebuilds the shared bundle from scratch, so the event carries only this booking's
         * element name, specialty, professional, date, time slot, user id, feature topic and
         * feature.
         */
        fun logNewAppointmentEvent() {
            bundle.clear()
            bundle.putString(
                AnalyticsParameter.PARAMETER_ELEMENT_NAME.key,
                AnalyticsParameter.PARAMETER_ELEMENT_NAME_APPOINTMENT_SCHEDULE.key
            )
            bundle.putString(AnalyticsParameter.PARAMETER_SPECIALTY.key, specialty)
            bundle.putString(AnalyticsParameter.PARAMETER_PROFESSIONAL.key, professional)
            bundle.putString(AnalyticsParameter.PARAMETER_DATE.key, date)
            bundle.putString(AnalyticsParameter.PARAMETER_TIME_SLOT.key, timeSlot)
            bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.key, viewModel.gtmUserId)
            bundle.putString(
                AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key,
                AnalyticsValue.FEATURE_TOPIC_ACCOUNT_REQUEST_NEW_APPOINTMENT.key
            )
            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.key, AnalyticsValue.FEATURE_MORE.key)
            logEvent(AnalyticsParameter.EVENT_NEW_APPOINTMENT, bundle)
        }
    }

    /**
     * Owns the current page. Assigning currentDisplayedPage is how every page change happens, and
     * its setter runs the animation, the progress bar step, the summary titles and the data loads
     * for the new page.
     */
    inner class RequestAppointmentPagingBehaviour {
        /**
         * The Boolean is the back flag: true plays the backward slide and moves the progress bar
         * back, while null or false move forward.
         */
        var currentDisplayedPage: Pair<RequestAppointmentPages, Boolean?> =
            Pair(RequestAppointmentPages.SPECIALTY, null)
            set(value) {
                field = value
                // The flipper child index is the page enum's value, so those values must match the
                // order of the flipper's children.
                onPageNavigation(value.first.value, value.second ?: false)
                dataBinding.pbRequestAppointment.showCondition(value.first != RequestAppointmentPages.REVIEW)
                when (value.first) {
                    RequestAppointmentPages.AVAILABILITY -> {
                        dataBinding.pbRequestAppointment.apply {
                            showView()
                            updateStep(value.second ?: false)
                        }
                    }
                    // Professional page. When it is reached from the date page, a date and slot
                    // already exist, so their summary is shown and this is step 4; otherwise the
                    // title is stashed and this is step 3.
                    RequestAppointmentPages.PROFESSIONAL -> {
                        dataBinding.pbRequestAppointment.apply {
                            showView()
                            if (mContext.beforePage == RequestAppointmentPages.DATE) {
                                selectedDate?.let { date ->
                                    selectedSlot?.let { slot ->
                                        selectedSpecialty?.let { specialty ->
                                            date.format(DateFormatter.ofPattern("MMM d, YYYY"))
                                            val dateTitle = dataBinding.professionalSection.dateTitle
                                            dateTitle.showView()
                                            dateTitle.text =
                                                getString(specialty.titleRes) + " \u2022 " + slot.fullString
                                            date.format(DateFormatter.ofPattern("EEEE, MMMM dd, yyyy"))
                                        }
                                    }
                                }
                                goToStep(4, value.second ?: false)
                            } else {
                                dataBinding.professionalSection.dateTitle.stashView()
                                goToStep(3, value.second ?: false)
                            }
                            // Selects tab 0 each time the page opens, so it resets to "All".
                            dataBinding.professionalSection.tblProfessionalTabs.apply {
                                selectTab(getTabAt(0))
                            }
                            // Two requests start: one fills the list with the current filters, and
                            // the other always asks for previous-only professionals to enable or
                            // dim the Previous tab.
                            requestAppointmentNetworkOwner.fetchAvailableProfessionals()
                            requestAppointmentNetworkOwner.fetchAndCheckPrevious()
                        }
                    }
                    // Date page, mirroring the professional page: step 4 with a specialty and
                    // professional title when the professional was picked first, step 3 with no
                    // title otherwise.
                    RequestAppointmentPages.DATE -> {
                        dataBinding.pbRequestAppointment.apply {
                            showView()
                            if (mContext.beforePage == RequestAppointmentPages.PROFESSIONAL) {
                                selectedProfessional?.let { professional ->
                                    selectedSpecialty?.let { specialty ->
                                        val proTitle = dataBinding.calendarSection.proTitle
                                        proTitle.showView()
                                        proTitle.text =
                                            getString(specialty.titleRes) + " \u2022 " + (professional.name ?: "")
                                    }
                                }
                                goToStep(4, value.second ?: false)
                            } else {
                                dataBinding.calendarSection.proTitle.stashView()
                                goToStep(3, value.second ?: false)
                            }

                            // Month range to request: the selected date's month if one exists,
                            // otherwise this month. For example, opening on the 20th with no date
                            // selected gives a start of the 20th and an end of this month's last
                            // day.
                            val today = AppointmentState.now()
                            var firstMonthDate = selectedDate?.firstMonthDate ?: today.firstMonthDate
                            // Never request slots for days before today
                            if (firstMonthDate.compareTo(today) < 0) {
                                firstMonthDate = today
                            }
                            val lastMonthDate = selectedDate?.lastMonthDate ?: today.lastMonthDate

                            requestAppointmentNetworkOwner
                                .fetchAvailableSlotsAndUpdateCalendar(firstMonthDate, lastMonthDate) {
                                    dataBinding.calendarSection.calendar.notifyCalendarChanged()
                                }

                            // Next stays disabled until an hour is tapped (setDateAndTime enables
                            // it), and any earlier date selection is cleared.
                            dataBinding.calendarSection.btnNext.disable()
                            requestAppointmentFlowOwner.resetCalendarSelection()
                        }
                    }

                    RequestAppointmentPages.REVIEW -> {
                        dataBinding.pbRequestAppointment.apply {
                            // Review texts are filled from the current selections before the
                            // progress bar moves.
                            requestAppointmentFlowOwner.setupReviewData()
                            updateStep(value.second ?: false)
                            showView()
                        }
                    }
                    else -> {
                        dataBinding.pbRequestAppointment.apply {
                            showView()
                            updateStep(value.second ?: false)
                        }
                    }
                }
                // The rings image appears only on the review page.
                if (value.first != RequestAppointmentPages.REVIEW) {
                    dataBinding.ivRequestAppointmentRings.stashView()
                } else {
                    dataBinding.ivRequestAppointmentRings.showView()
                }
            }

        /**
         * Forward pages slide in from the right and out to the left, and back navigation reverses
         * both. The animations are set before displayedChild changes so that the change itself is
         * animated.
         */
        private fun onPageNavigation(page: Int, isBack: Boolean = false) {
            val inAnim = AnimationUtils.loadAnimation(
                dataBinding.pageFlipper.context, if (isBack) AnimRes.slide_in_left else AnimRes.slide_in_right
            )
            val outAnim = AnimationUtils.loadAnimation(
                dataBinding.pageFlipper.context, if (isBack) AnimRes.slide_out_right else AnimRes.slide_out_left
            )
            dataBinding.pageFlipper.apply {
                inAnimation = inAnim
                outAnimation = outAnim
                displayedChild = page
            }
        }

        /**
         * Maps each page to the one back should show, always with the back flag set, and rewrites
         * beforePage so the page returned to sees its original branch. For example, on the path
         * availability → date → professional → review, back from review with beforePage
         * PROFESSIONAL goes to professional with beforePage DATE, and back again goes to date with
         * beforePage AVAILABILITY.
         */
        fun handleBackNavigation() {
            when (currentDisplayedPage.first) {
                RequestAppointmentPages.SPECIALTY -> {
                    finish()
                }
                RequestAppointmentPages.AVAILABILITY -> {
                    currentDisplayedPage = Pair(RequestAppointmentPages.SPECIALTY, true)
                }
                RequestAppointmentPages.PROFESSIONAL -> {
                    if (beforePage == RequestAppointmentPages.DATE) {
                        currentDisplayedPage =
                            Pair(RequestAppointmentPages.DATE, true)
                        beforePage = RequestAppointmentPages.AVAILABILITY
                    } else {
                        currentDisplayedPage =
                            Pair(RequestAppointmentPages.AVAILABILITY, true)
                    }
                }
                RequestAppointmentPages.DATE -> {
                    if (beforePage == RequestAppointmentPages.PROFESSIONAL) {
                        currentDisplayedPage = Pair(RequestAppointmentPages.PROFESSIONAL, true)
                        beforePage = RequestAppointmentPages.AVAILABILITY
                    } else {
                        currentDisplayedPage =
                            Pair(RequestAppointmentPages.AVAILABILITY, true)
                    }
                }
                RequestAppointmentPages.REVIEW -> {
                    // Here beforePage is assigned before the page changes, so the setter's step
                    // number, title and professional request use the restored branch; going back
                    // to the professional page with DATE makes the list filtered by date and slot.
                    if (beforePage == RequestAppointmentPages.PROFESSIONAL) {
                        beforePage = RequestAppointmentPages.DATE
                        currentDisplayedPage = Pair(RequestAppointmentPages.PROFESSIONAL, true)
                    } else {
                        beforePage = RequestAppointmentPages.PROFESSIONAL
                        currentDisplayedPage = Pair(RequestAppointmentPages.DATE, true)
                    }
                }
            }
        }
    }

    /**
     * Wires each page's static content and click handlers once, and turns card taps into selection
     * changes that move the paging owner forward.
     */
    inner class RequestAppointmentFlowBehavior {

        /**
         * The specialty cards are static: the shimmer is stopped and hidden right away, then each
         * card gets its label, an image with an empty-state fallback and a debounced tap handler.
         */
        private fun loadSpecialtyPage() {
            dataBinding.specialtySection.apply {
                firstCard.apply {
                    shimmerLayout.run {
                        stopShimmer()
                        hideShimmer()
                    }
                    categoryText.text = getText(StringResources.fitness)
                    coverImage.loadImage(
                        IconResources.img_speciality_fitness, IconResources.img_card_empty_state
                    )
                    itemCard.debounceOrClick("Request Appointment") { selectFitnessSpecialty(mContext) }
                }

                secondCard.apply {
                    shimmerLayout.run {
                        stopShimmer()
                        hideShimmer()
                    }
                    categoryText.text = getText(StringResources.mental_balance)
                    coverImage.loadImage(
                        IconResources.img_speciality_mental_balance, IconResources.img_card_empty_state
                    )
                    itemCard.debounceOrClick("Request Appointment") {
                        selectMentalBalanceSpecialty(mContext)
                    }
                }

                thirdCard.apply {
                    shimmerLayout.run {
                        stopShimmer()
                        hideShimmer()
                    }
                    categoryText.text = getText(StringResources.nutrition)
                    coverImage.loadImage(
                        IconResources.img_speciality_nutrition, IconResources.img_card_empty_state
                    )
                    itemCard.debounceOrClick("Request Appointment") { selectNutritionSpecialty(mContext) }
                }
            }
        }

        /** Cuando se selecciona fitness */
        private fun selectFitnessSpecialty(requestAppointmentActivity: RequestAppointmentActivity) {
            // A tap only sets the specialty and moves forward; the specialty key is later sent as
            // the category filter in professional requests and in slot requests made without a
            // chosen professional.
            requestAppointmentActivity.selectedSpecialty = Specialty.FITNESS
            requestAppointmentActivity.requestAppointmentPagingOwner.currentDisplayedPage =
                Pair(RequestAppointmentPages.AVAILABILITY, false)
        }

        /** Cuando se selecciona mental balance */
        private fun selectMentalBalanceSpecialty(requestAppointmentActivity: RequestAppointmentActivity) {
            requestAppointmentActivity.selectedSpecialty = Specialty.MENTAL_BALANCE
            requestAppointmentActivity.requestAppointmentPagingOwner.currentDisplayedPage =
                Pair(RequestAppointmentPages.AVAILABILITY, false)
        }

        /** Cuando se selecciona nutrition */
        private fun selectNutritionSpecialty(requestAppointmentActivity: RequestAppointmentActivity) {
            requestAppointmentActivity.selectedSpecialty = Specialty.NUTRITION
            requestAppointmentActivity.requestAppointmentPagingOwner.currentDisplayedPage =
                Pair(RequestAppointmentPages.AVAILABILITY, false)
        }

        /**
         * The availability page offers the two orders: date and time first, or professional first.
         */
        private fun loadAvailabilityPage() {
            dataBinding.cardsSection.apply {
                firstItem.apply {
                    shimmerLayout.run {
                        stopShimmer()
                        hideShimmer()
                    }
                    categoryText.text = getText(StringResources.select_date_time)
                    coverImage.loadImage(
                        IconResources.img_availability_date_time, IconResources.img_card_empty_state
                    )
                    itemCard.debounceOrClick("Request Appointment") { selectDateAvailability(mContext) }
                }

                secondItem.apply {
                    shimmerLayout.run {
                        stopShimmer()
                        hideShimmer()
                    }
                    categoryText.text = getText(StringResources.select_professional)
                    coverImage.loadImage(
                        IconResources.img_availability_professional, IconResources.img_card_empty_state
                    )
                    itemCard.debounceOrClick("Request Appointment") {
                        selectProfessionalAvailability(mContext)
                    }
                }
            }
        }

        /** Cuando se selecciona professional */
        private fun selectProfessionalAvailability(requestAppointmentActivity: RequestAppointmentActivity) {
            requestAppointmentActivity.selectedAvailability = RequestAppointmentAvailabilities.PROFESSIONAL
            requestAppointmentActivity.requestAppointmentPagingOwner.currentDisplayedPage =
                Pair(RequestAppointmentPages.PROFESSIONAL, false)
            // Records availability as the previous page; back navigation, the request builders and
            // professionalSelected read this to pick their branch.
            requestAppointmentActivity.beforePage = RequestAppointmentPages.AVAILABILITY
        }

        /** Cuando se selecciona date */
        private fun selectDateAvailability(requestAppointmentActivity: RequestAppointmentActivity) {
            requestAppointmentActivity.selectedAvailability = RequestAppointmentAvailabilities.DATE
            requestAppointmentActivity.requestAppointmentPagingOwner.currentDisplayedPage =
                Pair(RequestAppointmentPages.DATE, false)
            // Same as the professional branch: later steps read AVAILABILITY as "the date page was
            // the first choice".
            requestAppointmentActivity.beforePage = RequestAppointmentPages.AVAILABILITY
        }

        /**
         * Date page setup. The calendar spans the current month plus the next five, six months in
         * all, with weeks starting on Sunday, and it is scrolled to today. Day cells and month
         * headers are drawn by binders that receive this activity and the section binding.
         */
        private fun loadSelectDate() {
            dataBinding.calendarSection.apply section@{
                // Next calls onSelectDateBack, which moves forward to the professional page or the
                // review page.
                btnNext.debounceOrClick("Request Appointment") { onSelectDateBack(mContext) }
                btnNext.disable()
                val dayBinder = CalendarDayBinder(mContext, this)
                calendar.apply {
                    this.dayBinder = dayBinder
                    val currentMonth = CalendarMonth.now()

                    setup(
                        startMonth = currentMonth,
                        endMonth = currentMonth.plusMonths(5),
                        firstDayOfWeek = daysOfWeek(firstDayOfWeek = WeekDay.SUNDAY).first()
                    )
                    scrollToDate(AppointmentState.now())
                    monthHeaderBinder = CalendarMonthBinder(mContext, this@section)
                }
                hoursGrid.apply {
                    // Configurar el layout manager
                    layoutManager = SingleScrollGridLayoutManager(context)

                    // Agregar decoradores de espaciado solo una vez
                    if (itemDecorationCount <= 0) {
                        // Hour cards get a 12dp horizontal gap and a 16dp vertical gap.
                        addItemDecoration(
                            SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(this, 12f.dpInPx(context))
                        )
                        addItemDecoration(
                            SpaceItemDecorations.sectionedVerticalSpaceItemDecoration(this, 16f.dpInPx(context))
                        )
                    }

                    // Configurar otras propiedades
                    setClipChildren(false)

                    // Usar la instancia ya creada del adaptador
                    adapter = availableHoursListAdapter
                }
            }
        }

        /**
         * Forward step from the date page. Coming straight from the availability choice, the
         * professional is still missing, so the professional page opens; otherwise the
         * professional was chosen first and review opens. Both branches set beforePage to DATE so
         * the next page knows a date and slot exist.
         */
        private fun onSelectDateBack(requestAppointmentActivity: RequestAppointmentActivity) {
            if (requestAppointmentActivity.beforePage == RequestAppointmentPages.AVAILABILITY) {
                requestAppointmentActivity.beforePage = RequestAppointmentPages.DATE
                requestAppointmentActivity.requestAppointmentPagingOwner.currentDisplayedPage =
                    Pair(RequestAppointmentPages.PROFESSIONAL, false)
            } else {
                requestAppointmentActivity.beforePage = RequestAppointmentPages.DATE
                requestAppointmentActivity.requestAppointmentPagingOwner.currentDisplayedPage =
                    Pair(RequestAppointmentPages.REVIEW, false)
            }
        }

        /**
         * Clears the selected date and redraws only that day so its highlight disappears, hides
         * the hours title and fills the hours grid with the default placeholder list. The old date
         * is read before it is nulled so its cell can still be found.
         */
        fun resetCalendarSelection() {
            dataBinding.calendarSection.apply {
                val currentSelection = mContext.selectedDate
                mContext.selectedDate = null
                if (currentSelection != null) {
                    calendar.notifyDateChanged(currentSelection)
                }
                tvHourTitle.hideView()
                mContext.availableHoursListAdapter.setList(createDefaultList())
            }
        }

        /**
         * Adds the "All" tab selected and the previous-appointments tab unselected, and hands the
         * activity and the "All" tab to OnlyPreviousTabListener. The search field listener is
         * bound here as well, and the list uses 12dp horizontal and 8dp vertical spacing.
         */
        private fun loadSelectProfessional() {
            dataBinding.professionalSection.apply {

                tblProfessionalTabs.apply {
                    val tabAll = newTab().apply {
                        text = getString(StringResources.general_all_label)
                    }
                    addTab(tabAll, true)
                    val tabPrevious = newTab().apply { text = getString(StringResources.previous_appointments) }
                    addTab(tabPrevious, false)
                    addOnTabSelectedListener(OnlyPreviousTabListener(mContext, tabAll))
                }

                requestSearchBehaviorOwner.bindSearchWidgets()

                professionalsList.apply {
                    layoutManager = NonScrollingLinearLayoutManager(context)
                    if (itemDecorationCount <= 0) {
                        addItemDecoration(
                            SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(this, 12f.dpInPx(context))
                        )
                        addItemDecoration(
                            SpaceItemDecorations.sectionedVerticalSpaceItemDecoration(this, 8f.dpInPx(context))
                        )
                    }
                    setClipChildren(false)
                    adapter = availableProfessionalsListAdapter
                }
            }
        }

        /**
         * Copies the current selections into the review card; a missing value leaves its text as
         * it was rather than clearing it.
         */
        fun setupReviewData() {
            dataBinding.reviewSection.apply {
                selectedDate?.run { titleText.text = format(DateFormatter.ofPattern("EEEE, MMMM dd, yyyy")) }
                selectedSlot?.run { subtitleText.text = fullString }
                selectedSpecialty?.run { footerText.setText(titleRes) }
                selectedProfessional?.run { captionText.text = name.orEmpty() }
            }
        }

        /**
         * The close button opens the chosen professional's profile with hideButton true, which
         * gives the standalone origin; the primary button books.
         */
        private fun loadReviewPage() {
            dataBinding.reviewSection.apply {
                closeButton.debounceOrClick("Request Appointment") {
                    selectedProfessional?.let { goToProfessionalProfile(it, true) }
                }
                primaryButton.debounceOrClick("Request Appointment") { requestAppointmentNetworkOwner.bookAppointment() }
            }
        }

        /**
         * Called from doOnCreated: every page is wired before any navigation, then a recognised
         * category skips the specialty page. Any other category string leaves the page unchanged.
         */
        fun loadPages() {
            loadSpecialtyPage()
            loadAvailabilityPage()
            loadSelectProfessional()
            loadSelectDate()
            loadReviewPage()
            category?.let { category ->
                when (category) {
                    "nutrition" -> {
                        selectedSpecialty = Specialty.NUTRITION
                        requestAppointmentPagingOwner.currentDisplayedPage =
                            Pair(RequestAppointmentPages.AVAILABILITY, false)
                    }
                    "fitness" -> {
                        selectedSpecialty = Specialty.FITNESS
                        requestAppointmentPagingOwner.currentDisplayedPage =
                            Pair(RequestAppointmentPages.AVAILABILITY, false)
                    }
                    "mental-balance" -> {
                        selectedSpecialty = Specialty.MENTAL_BALANCE
                        requestAppointmentPagingOwner.currentDisplayedPage =
                            Pair(RequestAppointmentPages.AVAILABILITY, false)
                    }
                }
            }
        }
    }

    /**
     * Starts view-model requests, observes their CallResult streams against this activity, and
     * turns loading, success and failure into list, calendar and dialog updates.
     */
    inner class RequestAppointmentNetworkingBehaviour {

        /** Request For Available Professionals */
        fun fetchAndCheckPrevious() {
            val callback = ::checkCallback
            if (beforePage == RequestAppointmentPages.DATE) {
                requestAppointmentNetworkOwner.fetchAvailableFilteredProfessionals(true, callback)
            } else {
                requestAppointmentNetworkOwner.fetchAvailableAllProfessionals(true, callback)
            }
        }

        /**
         * Whether the result is non-empty decides the second tab's state; 1.0f and 0.2f are passed
         * to enableCondition for the two cases.
         */
        fun checkCallback(previous: Boolean, data: List<ProfessionalProfileModel>) {
            dataBinding.professionalSection.tblProfessionalTabs.getTabAt(1)?.view?.enableCondition(
                data.isNotEmpty(), 1.0f, 0.2f
            )
        }

        /**
         * Fills the visible list, honouring the current previous-only flag.
         */
        fun fetchAvailableProfessionals() {
            val callback = ::proCallback
            if (beforePage == RequestAppointmentPages.DATE) {
                requestAppointmentNetworkOwner.fetchAvailableFilteredProfessionals(onlyPreviousAppointments, callback)
            } else {
                requestAppointmentNetworkOwner.fetchAvailableAllProfessionals(onlyPreviousAppointments, callback)
            }
        }

        /**
         * Stores the result as filteredProfessionals first, because adapter click indexes are
         * resolved against it; an empty result shows the default placeholder list.
         */
        fun proCallback(previous: Boolean, data: List<ProfessionalProfileModel>) {
            requestSearchBehaviorOwner.filteredProfessionals = data
            if (requestSearchBehaviorOwner.filteredProfessionals.isEmpty()) {
                availableProfessionalsListAdapter.setList(createDefaultList())
            } else {
                availableProfessionalsListAdapter.setList(
                    requestSearchBehaviorOwner.filteredProfessionals.ifEmpty {
                        createDefaultList()
                    }
                )
            }
        }

        /**
         * For list requests, loading shows a placeholder list and failure shows an error sheet, a
         * log line and a fallback list. The previous-appointments check is recognised because its
         * callback compares equal to ::checkCallback, and it reacts only on success. Success data
         * that is not a list becomes an empty list.
         */
        private fun fetchAvailableAllProfessionals(
            onlyPrevious: Boolean,
            callback: (Boolean, List<ProfessionalProfileModel>) -> Unit
        ) {
            ResultStream.observe(
                viewModel.fetchAvailableAllProfessionals(
                    filterName = mContext.professionalFilter, filterCategory = selectedSpecialty!!.key, filterPrevious = onlyPrevious
                ),
                mContext
            ) { result ->
                val status = result.status
                if (status.isSuccess) {
                    callback(onlyPrevious, (result.data as? List<ProfessionalProfileModel>) ?: emptyList())
                } else if (status.isLoading) {
                    // A loading placeholder list is shown while the list request runs.
                    if (callback != ::checkCallback) availableProfessionalsListAdapter.setList(createOtherList())
                } else if (callback != ::checkCallback) {
                    val apiError = status.payload
                    val message = apiError?.errorMessage.orEmpty()
                    ErrorBottomSheetDialog().apply {
                        arguments = Bundle().apply {
                            putString("ERROR", message)
                            putString("FROM_FEATURE", AnalyticsValue.FEATURE_MORE.key)
                        }
                    }.showForResult(mContext, 2567)
                    AppLogger.error("The error from professionals ${apiError?.errorMessage}")
                    availableProfessionalsListAdapter.setList(createListWithFallback(status))
                }
            }
        }

        /**
         * Same handling as fetchAvailableAllProfessionals, but it also filters by the selected
         * date and by the slot's start and end, each sent as a string or as null when nothing is
         * selected.
         */
        private fun fetchAvailableFilteredProfessionals(
            onlyPrevious: Boolean,
            callback: (Boolean, List<ProfessionalProfileModel>) -> Unit
        ) {
            ResultStream.observe(
                viewModel.fetchAvailableFilteredProfessionals(
                    filterDate = selectedDate?.toString(),
                    filterStart = selectedSlot?.startTime?.toString(),
                    filterEnd = selectedSlot?.endTime?.toString(),
                    filterName = mContext.professionalFilter,
                    filterCategory = selectedSpecialty!!.key,
                    filterPrevious = onlyPrevious
                ),
                mContext
            ) { result ->
                val status = result.status
                if (status.isSuccess) {
                    callback(onlyPrevious, (result.data as? List<ProfessionalProfileModel>) ?: emptyList())
                } else if (status.isLoading) {
                    if (callback != ::checkCallback) availableProfessionalsListAdapter.setList(createOtherList())
                } else if (callback != ::checkCallback) {
                    val apiError = status.payload
                    val message = apiError?.errorMessage.orEmpty()
                    ErrorBottomSheetDialog().apply {
                        arguments = Bundle().apply {
                            putString("ERROR", message)
                            putString("FROM_FEATURE", AnalyticsValue.FEATURE_MORE.key)
                        }
                    }.showForResult(mContext, 2567)
                    availableProfessionalsListAdapter.setList(createListWithFallback(status))
                }
            }
        }

        /** Request for AvailableSlots **/
        fun fetchAvailableSlotsAndUpdateCalendar(
            startTime: AppointmentState,
            endTime: AppointmentState,
            callback: () -> Unit
        ) {
            // When the professional was picked first, slots are requested for that professional
            // with no specialty; otherwise for the specialty with no professional.
            val specialty = if (mContext.beforePage == RequestAppointmentPages.PROFESSIONAL) null else mContext.selectedSpecialty!!.key
            val professional =
                if (mContext.beforePage == RequestAppointmentPages.PROFESSIONAL) mContext.selectedProfessional?.id?.toString()
                else null
            ResultStream.observe(
                viewModel.fetchAvailableSlots(startTime, endTime, specialty, professional),
                mContext
            ) { result -> onSlotsForCalendarFetched(callback, result) }
        }

        /**
         * On success, keeps only days whose slotsCount is above zero, clears any date selection
         * and runs the callback; a payload that is not a list skips all of that but still hides
         * loading.
         */
        fun onSlotsForCalendarFetched(callback: () -> Unit, result: CallResult<*>) {
            val status = result.status
            if (status.isSuccess) {
                hideLoading()
                (result.data as? List<AvailableHourModel>)?.let { availableDays ->
                    mContext.currentDaysList = availableDays.filter { day -> day.slotsCount > 0L }
                    requestAppointmentFlowOwner.resetCalendarSelection()
                    callback()
                }
            } else if (status.isLoading) {
                showLoading()
            } else {
                hideLoading()
                val apiError = status.payload
                val message = apiError?.errorMessage.orEmpty()
                ErrorBottomSheetDialog().apply {
                    arguments = Bundle().apply {
                        putString("ERROR", message)
                        putString("FROM_FEATURE", AnalyticsValue.FEATURE_MORE.key)
                    }
                }.showForResult(mContext, 2567)
            }
        }

        /**
         * Day of the most recent hour request; responses for any other day are dropped, so a
         * slower reply for an earlier tap cannot overwrite the grid.
         */
        private var latestRequestedDay: AppointmentState? = null

        fun fetchAvailableSlotsForDay(startTime: AppointmentState) {
            latestRequestedDay = startTime
            val specialty = if (mContext.beforePage == RequestAppointmentPages.PROFESSIONAL) null else mContext.selectedSpecialty!!.key
            val professional =
                if (mContext.beforePage == RequestAppointmentPages.PROFESSIONAL) mContext.selectedProfessional?.id?.toString()
                else null
            // The end is passed as null; the response is narrowed to the requested day in
            // onDayAvailableSlotsFetched.
            ResultStream.observe(
                viewModel.fetchAvailableSlots(startTime, null, specialty, professional),
                mContext
            ) { result -> if (startTime == latestRequestedDay) onDayAvailableSlotsFetched(startTime, result) }
        }

        fun onDayAvailableSlotsFetched(startTime: AppointmentState, result: CallResult<*>) {
            val status = result.status
            if (status.isSuccess) {
                // Slots from all returned days are flattened, with a null slots list counted as
                // empty, then kept only if they start on the requested day. For example, days with
                // 3 and 2 slots, of which 2 start on startTime, leave a list of 2.
                val hours = (result.data as List<AvailableHourModel>).flatMap { model -> model.slots ?: ArrayList() }
                val availableHoursList = hours.filter { it.startsAt.toLocalDate() == startTime }
                // Saved before the adapter is updated, because onAvailableHourSelection indexes
                // into filteredHours.
                requestSearchBehaviorOwner.filteredHours = availableHoursList
                with(dataBinding.calendarSection) {
                    tvHourTitle.showCondition(availableHoursList.isNotEmpty())
                    hoursGrid.showCondition(availableHoursList.isNotEmpty())
                }
                availableHoursListAdapter.setList(
                    availableHoursList.ifEmpty {
                        createDefaultList()
                    }
                )
            } else if (status.isLoading) {
                availableHoursListAdapter.setList(createOtherList())
            } else {
                val apiError = status.payload
                val message = apiError?.errorMessage.orEmpty()
                ErrorBottomSheetDialog().apply {
                    arguments = Bundle().apply {
                        putString("ERROR", message)
                        putString("FROM_FEATURE", AnalyticsValue.FEATURE_MORE.key)
                    }
                }.showForResult(mContext, 2567)
                dataBinding.calendarSection.tvHourTitle.hideView()
                availableHoursListAdapter.setList(createListWithFallback(status))
            }
        }

        /**
         * Opens the success screen with the professional, the date and the slot text, then
         * finishes this activity so back does not return to a completed request.
         */
        private fun showSuccessAfterBook() {
            hideLoading()
            callManager.openRequestAppointmentSuccessActivity(
                mContext,
                selectedProfessional,
                selectedDate,
                selectedSlot?.fullString
            ).start(mContext)
            finish()
        }

        /**
         * Sends nothing unless both a professional id and a slot start exist.
         */
        fun bookAppointment() {
            selectedProfessional?.id?.let { id ->
                selectedSlot?.startsAt?.let { startsAt ->
                    ResultStream.observe(viewModel.bookAppointment(startsAt, id), mContext) { result -> onBookingResult(result) }
                }
            }
        }

        /**
         * Success logs the analytics event while the selections are still set, then leaves for the
         * success screen; failure shows processRemoteError's text in a snackbar.
         */
        fun onBookingResult(result: CallResult<*>) {
            val status = result.status
            if (status.isSuccess) {
                requestAppointmentAnalyticsOwner.logNewAppointmentEvent()
                showSuccessAfterBook()
            } else if (status.isLoading) {
                showLoading()
            } else {
                hideLoading()
                val apiError = status.payload
                showSnackBar(processRemoteError(apiError))
                AppLogger.error("Booking failed: ${apiError?.errorMessage}")
            }
        }
    }

    /**
     * Holds the lists currently shown by the two adapters, which the click handlers index by
     * position.
     */
    inner class RequestAppointmentSearchBehaviorOwner {

        var filteredProfessionals: List<ProfessionalProfileModel> = ArrayList()

        var filteredHours: List<AvailableHour> = ArrayList()

        fun bindSearchWidgets() {
            dataBinding.professionalSection.run {
                tfProfessionalSearchEdit.apply {
                    // Typing in the search field is handled by a SearchTextWatcher that is given
                    // the activity.
                    addTextChangedListener(SearchTextWatcher(mContext))
                }
            }
        }
    }

    /** Used for CALENDAR & LISTS   */

    fun onAvailableHourSelection(
        adapter: BaseListAdapter,
        index: Int,
        device: Any?,
        type: Enum<*>
    ) {
        // Only card taps are handled. The hours list is rebuilt with isSelected true at the tapped
        // index and false everywhere else, then pushed to the adapter. For example, tapping index
        // 2 of 4 gives false, false, true, false.
        when (type) {
            ClickType.CARD -> {
                requestSearchBehaviorOwner.filteredHours = buildList {
                    requestSearchBehaviorOwner.filteredHours.forEachIndexed { eachIndex, device ->
                        device.apply {
                            add(eachIndex, device.copy(isSelected = eachIndex == index))
                        }
                    }
                }
                availableHoursListAdapter.setList(
                    requestSearchBehaviorOwner.filteredHours.ifEmpty {
                        createDefaultList()
                    }
                )
                // Reads from the rebuilt list, so the stored slot carries isSelected = true.
                setDateAndTime(requestSearchBehaviorOwner.filteredHours[index])
            }
        }
    }

    /** Used for PROFESSIONALS   */

    fun onAvailableProfessionalSelection(
        adapter: BaseListAdapter,
        index: Int,
        device: Any?,
        type: Enum<*>
    ) {
        // CARD selects the professional and advances the flow; SEE_MORE opens the profile, whose
        // OK result comes back through professionalResult.
        when (type) {
            ClickType.CARD -> {
                professionalSelected(requestSearchBehaviorOwner.filteredProfessionals[index].id)
            }
            ClickType.SEE_MORE -> {
                goToProfessionalProfile(requestSearchBehaviorOwner.filteredProfessionals[index])
            }
        }
    }

    /** Common errors on Adapters */

    internal fun stateErrors(
        adapter: BaseListAdapter,
        binding: ViewDataBinding,
        state: RequestStatus?,
        type: ClickType
    ) {
        // For the professionals adapter with a StateLayoutBinding, the empty and error views get
        // the search-empty icon, generic texts and processRemoteError's message for the state
        // payload. Other StateLayoutBinding and ErrorStateBinding2 views only have their buttons
        // hidden. Branches are tried in order, so a professionals adapter with any other binding
        // type matches the first branch and nothing changes.
        when {
            adapter is AvailableProfessionalsListAdapter -> {
                if (binding is StateLayoutBinding) {
                    val availableProfessionalsBinding = binding
                    availableProfessionalsBinding.apply {
                        emptyIcon.setImageResource(IconResources.ic_search_empty)
                        emptyTitle.text = getString(StringResources.error_generic_title)
                        emptyText.text = getString(StringResources.generic_no_content_text)
                        emptyBtn.stashView()
                        errorIcon.setImageResource(IconResources.ic_search_empty)
                        errorTitle.text = getString(StringResources.error_generic_title)
                        errorText.apply { text = processRemoteError(state?.payload) }
                        errorBtn.stashView()
                    }
                }
            }
            binding is StateLayoutBinding -> {
                binding.emptyBtn.stashView()
                binding.errorBtn.stashView()
            }
            binding is ErrorStateBinding2 -> {
                binding.actionButton.stashView()
            }
        }
    }

    /**
     * Looks the id up in filteredProfessionals; first throws NoSuchElementException when no entry
     * has that id.
     */
    internal fun professionalSelected(professionalId: Long) {
        selectedProfessional =
            requestSearchBehaviorOwner.filteredProfessionals.first { it.id == professionalId }
        // When the date page came first, the date and slot are already chosen, so review is next;
        // otherwise the date page is next. Either way beforePage becomes PROFESSIONAL before the
        // page change, so the setter and the slot request made for the date page see it.
        if (beforePage == RequestAppointmentPages.DATE) {
            beforePage = RequestAppointmentPages.PROFESSIONAL
            requestAppointmentPagingOwner.currentDisplayedPage =
                Pair(RequestAppointmentPages.REVIEW, false)
        } else {
            beforePage = RequestAppointmentPages.PROFESSIONAL
            requestAppointmentPagingOwner.currentDisplayedPage =
                Pair(RequestAppointmentPages.DATE, false)
        }
    }

    /**
     * The origin tells the profile screen how it was opened: STANDALONE_REQUEST from the review
     * page's close button, REQUEST_FROM_DATE when the date came first, REQUEST otherwise.
     */
    internal fun goToProfessionalProfile(professional: ProfessionalProfileModel, hideButton: Boolean = false) {
        val origin = when {
            hideButton -> ProfessionalProfileActivity.Origin.STANDALONE_REQUEST
            beforePage == RequestAppointmentPages.DATE -> ProfessionalProfileActivity.Origin.REQUEST_FROM_DATE
            else -> ProfessionalProfileActivity.Origin.REQUEST
        }

        val intent = callManager.openProfessionalProfile(mContext, professional.id, origin)
        // Launched through professionalResult, so an OK result selects the professional and
        // advances the flow.
        professionalResult.launch(intent)
    }

    /**
     * Stores the tapped slot and enables Next on the date page, which onSelectDateBack then
     * follows.
     */
    internal fun setDateAndTime(availableHour: AvailableHour) {
        selectedSlot = availableHour
        dataBinding.calendarSection.btnNext.enable()
    }
}

/*
 * Lets the user move an existing appointment to a new day and time with the same professional,
 * then sends the change. The appointment arrives in the launch arguments, and every slot request
 * filters by its professional's id. The flow is: fetch bookable days for a month, tap a day to
 * load its hours into a two-column grid, tap an hour to enable Next, review the choice on a second
 * page, and confirm. The selection lives in activity fields shared by several lazily built inner
 * behaviour objects. Those objects are for analytics, networking, paging between the two pages,
 * screen wiring and the shown hours. `doOnCreated` reads `previousAppointment`, so
 * `initializesArguments` must have stored it first.
 */
package com.valmedex.section.screens.more.appointments.request_appointment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmedex.network.models.response.authorized.AppointmentModel
import com.valmedex.network.models.response.authorized.AvailableHour
import com.valmedex.network.models.response.authorized.AvailableHourModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileActivity
import com.valmedex.section.widgets.animation.CalendarDay
import com.valmedex.section.widgets.animation.MonthDayBinder
import com.valmedex.section.widgets.animation.MonthHeaderFooterBinder
import com.valmedex.section.widgets.calendar.CalendarMonth
import com.valmedex.section.widgets.calendar.DayPosition
import com.valmedex.section.widgets.calendar.DayViewContainer
import com.valmedex.section.widgets.calendar.MonthViewContainer
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.hideView
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.time.daysOfWeek
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder

import java.util.Locale

import javax.inject.Inject

import unnamed.AnalyticsParameter
import unnamed.AnalyticsValue
import unnamed.AndroidCompatUtils
import unnamed.AppLogger
import org.threeten.bp.LocalDate as AppointmentState
import unnamed.ClickType
import unnamed.ColorResources
import unnamed.ContextColors
import org.threeten.bp.format.DateTimeFormatter as DatePatternFormatter
import org.threeten.bp.YearMonth as DateTime
import unnamed.DrawableResourceIds
import unnamed.ErrorBottomSheetDialog
import unnamed.FlowBehavior
import unnamed.LayoutResources
import unnamed.TemporalHelper
import unnamed.CallResult as ResourceResult
import unnamed.ApiCallHandler as ResultLiveData
import unnamed.ProfessionalCategory as Specialty
import unnamed.StringResources
import unnamed.StringUtils
import org.threeten.bp.Month
import unnamed.ToolbarNavigator as ToolbarBackHelper
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as WindowInsetsHolder

/**
 * Holds the selection state itself. Each concern is handed to an inner class, so any of them can
 * read or change the same fields and `dataBinding`.
 */
class RescheduleAppointmentActivity : BaseActivity<FlowBehavior, RequestAppointmentViewModel>() {

    /**
     * Both click loggers reuse this one injected bundle and clear it before filling it. The
     * instance passed to the logger is therefore the same object each time.
     */
    @Inject
    lateinit var bundle: Bundle

    @Inject
    lateinit var resourcesHolder: ResourcesHolder

    @Inject
    lateinit var callManager: CallManager

    @Inject
    lateinit var toolbarBackHelper: ToolbarBackHelper

    /**
     * Used where an inner class needs the activity as a context, since a bare `this` there would
     * mean the inner object.
     */
    private val mContext: RescheduleAppointmentActivity
        get() = this@RescheduleAppointmentActivity

    /**
     * The appointment being moved. Its professional id filters every slot fetch, and it supplies
     * the ids sent with the reschedule request. When it is null, the fetches send a null filter
     * and the reschedule call returns without a request.
     */
    private var previousAppointment: AppointmentModel? = null
    /**
     * The day tapped in the calendar, or null when none is chosen. The day binder draws the day
     * equal to it with the selected colour and background.
     */
    private var selectedDate: AppointmentState? = null
    /**
     * The hour chosen in the grid, set only through `setDateAndTime`. `rescheduleAppointment`
     * sends nothing while it, or its start time, is null.
     */
    private var selectedSlot: AvailableHour? = null
    /**
     * Copied from the previous appointment's professional category and shown on the review page.
     */
    private var selectedSpecialty: Specialty? = null
    /**
     * Days from the latest successful month fetch that still have free slots. Each fetch replaces
     * the list, so after moving to the next month, days of the month before draw muted until that
     * month is fetched again.
     */
    private var currentDaysList: List<AvailableHourModel>? = null

    override val viewModelClass: Class<RequestAppointmentViewModel> get() =
        RequestAppointmentViewModel::class.java

    override fun layoutToInflate() = LayoutResources.fragment_appointment_reschedule

    override val viewContainer get() = dataBinding.container

    /**
     * The toolbar grows by the top system-bar inset and pads its content down by the same amount,
     * so the title sits below the status bar. For example, with a 168 px action bar and a 72 px
     * status bar, the toolbar becomes 240 px tall with 72 px of top padding.
     */
    override fun insetRules(v: View, insets: WindowInsetsHolder) {
        // system bars
        val sysBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).apply {
            height = actionBarSize().toInt() + sysBarInsets.top
        }

        // Only the top padding is replaced; the other three sides keep their current values.
        dataBinding.toolbar.setPadding(
            dataBinding.toolbar.paddingLeft,
            sysBarInsets.top,
            dataBinding.toolbar.paddingRight,
            dataBinding.toolbar.paddingBottom
        )

        // Bottom padding equal to the navigation-bar inset keeps the content above it, leaving the
        // other sides as they were.
        dataBinding.container.setPadding(
            dataBinding.container.paddingLeft,
            dataBinding.container.paddingTop,
            dataBinding.container.paddingRight,
            sysBarInsets.bottom
        )
    }

    /**
     * If the arguments hold no appointment under `APPOINTMENT_DATA`, `previousAppointment` stays
     * null and the steps that depend on the professional are skipped later.
     */
    override fun initializesArguments(arguments: Bundle) {
        previousAppointment = AndroidCompatUtils.getParcelableCompat(
            arguments, APPOINTMENT_DATA, AppointmentModel::class.java
        ) as AppointmentModel?
    }

    /**
     * `loadSelectDate` installs the calendar binders and the hours adapter before the first fetch.
     * That way the fetch callback redraws days that can already see the new `currentDaysList`.
     */
    override fun doOnCreated() {
        setupToolbar()

        selectedSpecialty = previousAppointment?.professional?.category

        // Builds the header as the category title, a bullet, then the professional's name, or
        // nothing after the bullet when the name is null.
        previousAppointment?.professional?.let {
            dataBinding.tvProfessionalInfo.text = getString(it.category.titleRes) + " \u2022 " + (it.name ?: "")
        }

        requestAppointmentFlowOwner.loadSelectDate()
        // Hides the review page, so only the date page shows at start.
        requestAppointmentFlowOwner.setupReview()
        // Requests today through the last day of the current month. On the 14th of a 31-day month,
        // for example, the range is the 14th to the 31st, so past days of the month are never
        // requested.
        requestAppointmentNetworkOwner.fetchAvailableSlotsAndUpdateCalendar(
            AppointmentState.now(),
            AppointmentState.of(
                AppointmentState.now().year,
                Month.of(AppointmentState.now().monthValue),
                AppointmentState.now().lengthOfMonth(),
            )
        ) {
            // Runs only after a successful fetch with data, so the days are redrawn against the
            // freshly filtered list.
            dataBinding.selectDate.calendar.notifyCalendarChanged()
        }
        // `selectedDate` is still null here, so this hides the hour title and puts the default
        // placeholder list in the grid.
        requestAppointmentFlowOwner.resetCalendarSelection()
    }

    private fun setupToolbar() {
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.toolbar.setTitle(StringResources.request_appointment)
    }

    /**
     * On the review page, back returns to the date page. It finishes the activity only when the
     * date page is already showing.
     */
    override fun onBackPressed() {
        if (requestAppointmentPagingOwner.handleBackNavigation()) {
            finish()
        }
    }

    /**
     * Only the toolbar home item is handled; any other item id throws. Home logs a back click in
     * the toolbar area and then applies the same two-page back rule as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                requestAppointmentAnalyticsOwner.logElementClickEvent(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    AnalyticsValue.SCREEN_AREA_TOOLBAR.value,
                )
                if (requestAppointmentPagingOwner.handleBackNavigation()) {
                    finish()
                }
            }

            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }

        // Reached only for home, after the back handling above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Built on first use, so the injected `bundle` it fills is available by then.
     */
    private val requestAppointmentAnalyticsOwner: RescheduleAppointmentAnalyticsBehaviour by lazy {
        RescheduleAppointmentAnalyticsBehaviour()
    }

    /**
     * Fills the shared bundle with the common reschedule topic, feature and user id keys, then
     * sends one named event.
     */
    inner class RescheduleAppointmentAnalyticsBehaviour {
        fun logEvent(event: String, value: Bundle) {
            AndroidCompatUtils.logEvent(event, value)
        }

        /**
         * Writes the event name and bundle to the debug log before sending them to `analytics`
         * under the event's string value.
         */
        fun logEvent(event: AnalyticsParameter, value: Bundle) {
            AppLogger.tree.debug("Logged event ${event.value}\n with data: $value")
            analytics.logEvent(event.value, value)
        }

        /**
         * Used for slot taps. The name passed in is a label such as "Slot: 09:00 - 09:30", built
         * from the slot's start and end times.
         */
        fun logCardClickEvent(cardName: String) {
            with(bundle) {
                clear()
                putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, cardName)
                putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_CARD.value)
                putString(AnalyticsParameter.PARAMETER_USER_ID.value, viewModel.gtmUserId)
                putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_APPOINTMENTS_RESCHEDULE.value)
                putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_MORE.value)

                logEvent(AnalyticsParameter.EVENT_GENERIC_CARD_CLICK, this)
            }
        }

        /**
         * The element name is lowercased with `Locale.ROOT`, so the same label logs identically
         * whatever the device language.
         */
        fun logElementClickEvent(elementName: String, elementType: String,
                                 eventAction: String,
                                 screenArea: String = AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value) {
            with(bundle) {
                // Without this clear, keys from the previous event would stay in the shared
                // bundle. For example, a card click after an element click would still carry the
                // earlier event action.
                clear()
                putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(Locale.ROOT))
                putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
                putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
                putString(AnalyticsParameter.PARAMETER_USER_ID.value, viewModel.gtmUserId)
                putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
                putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_APPOINTMENTS_RESCHEDULE.value)
                putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_MORE.value)

                logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, this)
            }
        }
    }

    /**
     * Exposed internally so `onDayClick` and the flow behaviour can start fetches.
     */
    internal val requestAppointmentNetworkOwner: RescheduleAppointmentNetworkingBehaviour by lazy {
        RescheduleAppointmentNetworkingBehaviour()
    }

    /**
     * Each request goes through `ResultLiveData.handle`, whose callback receives a result that may
     * report loading, success or an error.
     */
    inner class RescheduleAppointmentNetworkingBehaviour {
        /**
         * Filters by the previous professional's id as a string. The callback runs only on a
         * success that carries data.
         */
        fun fetchAvailableSlotsAndUpdateCalendar(startTime: AppointmentState,
                                                 endTime: AppointmentState, callback: () -> Unit) {
            ResultLiveData.handle(
                viewModel.fetchAvailableSlots(
                    filterStart = startTime,
                    filterEnd = endTime,
                    filterId = previousAppointment?.professional?.id?.toString()
                ),
                mContext
            ) { result: ResourceResult<*> -> onCalendarSlotsFetched(callback, result) }
        }

        /**
         * A success replaces `currentDaysList` and then runs the callback. A success with null
         * data does nothing, and so does a loading result. An error shows the error sheet with the
         * message, or an empty string when there is none.
         */
        fun onCalendarSlotsFetched(callback: () -> Unit, result: ResourceResult<*>) {
            val status = result.status
            if (status.isSuccess) {
                // The success data is read as the list of days with their slot counts.
                val days = result.data as List<AvailableHourModel>?
                if (days != null) {
                    // only days that still have free slots
                    currentDaysList = days.filter { it.slotsCount > 0 }
                    callback()
                }
            } else if (!status.isLoading) {
                val error = status.error?.errorMessage ?: ""
                // 2567: error dialog request code
                ErrorBottomSheetDialog().apply {
                    arguments = Bundle().apply {
                        putString("ERROR", error)
                        putString("FROM_FEATURE", AnalyticsValue.FEATURE_MORE.value)
                    }
                }.showForResult(mContext, 2567)
            }
        }

        /**
         * The day of the most recent single-day request. A result for an older request is dropped,
         * so after two quick taps the grid shows only the last tapped day's hours.
         */
        private var latestRequestedDay: AppointmentState? = null

        /**
         * Passing a null end asks only from `startTime` onward. The callback narrows the result to
         * that one day.
         */
        fun fetchAvailableSlotsForDay(startTime: AppointmentState) {
            latestRequestedDay = startTime
            ResultLiveData.handle(
                viewModel.fetchAvailableSlots(
                    filterStart = startTime,
                    filterEnd = null,
                    filterId = previousAppointment?.professional?.id?.toString()
                ),
                mContext
            ) { result: ResourceResult<*> -> if (startTime == latestRequestedDay) onDayAvailableSlotsFetched(startTime, result) }
        }

        /**
         * A success must carry data, since a null list fails at `!!`, unlike the month callback,
         * which ignores it. Loading shows an alternative placeholder list. An error shows the
         * error sheet, hides the hour title and shows a fallback list built from the status.
         */
        fun onDayAvailableSlotsFetched(startTime: AppointmentState, result: ResourceResult<*>) {
            val status = result.status
            if (status.isSuccess) {
                val days = result.data!! as List<AvailableHourModel>
                // Flattens every returned day's slots, treating null slots as none, and keeps only
                // slots that start on the requested date. If the response covers the 10th and 11th
                // and the 10th was tapped, only the 10th's slots remain.
                requestSearchBehaviorOwner.filteredHours = days
                    .flatMap { it.slots ?: ArrayList() }
                    .filter { it.startsAt.toLocalDate() == startTime }
                val filteredHours = requestSearchBehaviorOwner.filteredHours
                // With no matching slots, the grid gets the default placeholder list, while
                // `filteredHours` stays empty.
                availableHoursListAdapter.setList(
                    if (filteredHours.isEmpty()) TemporalHelper.createDefaultList() else filteredHours
                )
                // The hour title and the grid are both tied to whether any slot matched the day.
                dataBinding.selectDate.tvHourTitle.showCondition(
                    requestSearchBehaviorOwner.filteredHours.isNotEmpty()
                )
                dataBinding.selectDate.hoursGrid.showCondition(
                    requestSearchBehaviorOwner.filteredHours.isNotEmpty()
                )
            } else if (status.isLoading) {
                availableHoursListAdapter.setList(TemporalHelper.createOtherList())
            } else {
                val error = status.error?.errorMessage ?: ""
                ErrorBottomSheetDialog().apply {
                    arguments = Bundle().apply {
                        putString("ERROR", error)
                        putString("FROM_FEATURE", AnalyticsValue.FEATURE_MORE.value)
                    }
                }.showForResult(mContext, 2567)
                dataBinding.selectDate.tvHourTitle.hideView()
                availableHoursListAdapter.setList(TemporalHelper.createListWithFallback(status))
            }
        }

        /**
         * Returns without a request when the professional id, the chosen slot's start or the
         * appointment id is missing.
         */
        fun rescheduleAppointment() {
            val professionalId = previousAppointment?.professional?.id ?: return
            // This local shadows the `selectedSlot` field, which is why the success branch reaches
            // the field through `this@RescheduleAppointmentActivity`.
            val selectedSlot = selectedSlot?.startsAt ?: return
            val appointmentId = previousAppointment?.id ?: return

            ResultLiveData.handle(
                viewModel.rescheduleAppointment(
                    appointmentId, selectedSlot, professionalId
                ),
                mContext
            ) { result: ResourceResult<*> ->
                val status = result.status
                if (status.isSuccess) {
                    // Hands the professional, the chosen date and the slot's display text to the
                    // success screen.
                    callManager.openRequestAppointmentSuccessActivity(
                        mContext,
                        previousAppointment?.professional,
                        this@RescheduleAppointmentActivity.selectedDate,
                        this@RescheduleAppointmentActivity.selectedSlot?.fullString,
                    ).start(mContext)
                    // Finishing after starting the success screen removes this activity, so back
                    // from that screen does not return here.
                    finish()
                } else if (!status.isLoading) {
                    val error = status.error?.errorMessage ?: ""
                    ErrorBottomSheetDialog().apply {
                        arguments = Bundle().apply {
                            putString("ERROR", error)
                            putString("FROM_FEATURE", AnalyticsValue.FEATURE_MORE.value)
                        }
                    }.showForResult(mContext, 2567)
                    // Logs the failure message after the sheet is shown; a loading result does
                    // neither.
                    AppLogger.tree.error("Booking failed: ${status.error?.errorMessage}")
                }
            }
        }
    }

    private val requestAppointmentPagingOwner: RescheduleAppointmentPagingBehaviour by lazy {
        RescheduleAppointmentPagingBehaviour()
    }

    /**
     * Switches between the date page and the review page. `dismissAppointmentRequest` is true
     * while the date page shows, which is when back should close the activity.
     */
    inner class RescheduleAppointmentPagingBehaviour {
        /**
         * Starts true because the screen opens on the date page.
         */
        var dismissAppointmentRequest = true

        /**
         * The flag becomes true exactly when the date container was not visible before the call,
         * and that flag drives the date container. The review layout gets the opposite of its
         * current visibility. So from the date page, a call shows the review page with the flag
         * false, and a second call restores the date page with the flag true.
         */
        fun switchViews() {
            with(dataBinding) {
                dismissAppointmentRequest = dateContainer.visibility != View.VISIBLE
                dateContainer.showCondition(dismissAppointmentRequest)
                lRequestAppointmentReview.showCondition(lRequestAppointmentReview.visibility != View.VISIBLE)
            }
        }

        /**
         * On the review page this disables Next and switches back to the date page, then returns
         * false so the caller does not finish. Next stays disabled until an hour is tapped again,
         * even though `selectedSlot` still holds the earlier choice.
         */
        fun handleBackNavigation(): Boolean {
            var finish = true
            if (!dismissAppointmentRequest) {
                with(dataBinding) {
                    selectDate.btnNext.disable()
                    switchViews()
                }
                finish = false
            }
            return finish
        }
    }

    internal val requestAppointmentFlowOwner: RescheduleAppointmentFlowBehavior by lazy {
        RescheduleAppointmentFlowBehavior()
    }

    private val requestSearchBehaviorOwner: RescheduleAppointmentSearchBehaviorOwner by lazy {
        RescheduleAppointmentSearchBehaviorOwner()
    }

    /**
     * Holds the hours for the selected day in the order the adapter shows them.
     * `onAvailableHourSelection` indexes into it by adapter position.
     */
    inner class RescheduleAppointmentSearchBehaviorOwner {
        var filteredHours: List<AvailableHour> = mutableListOf()
    }

    inner class RescheduleAppointmentFlowBehavior {
        /**
         * Wires the date page: the Next button, the day cells, the six-month calendar, the month
         * headers and the hours grid. Next starts disabled and is enabled only by
         * `setDateAndTime`.
         */
        fun loadSelectDate() = with(dataBinding) {
            // Next logs the click, copies the selection into the review texts, then shows the
            // review page.
            selectDate.btnNext.debounceOrClick(debouncer = debouncer) {

                requestAppointmentAnalyticsOwner.logElementClickEvent(
                    selectDate.btnNext.text.toString().lowercase(Locale.ROOT),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
                )

                requestAppointmentFlowOwner.setupReviewData()
                requestAppointmentPagingOwner.switchViews()
            }

            selectDate.btnNext.disable()

            selectDate.calendar.dayBinder = object : MonthDayBinder<DayViewContainer> {
                override fun bind(
                    container: DayViewContainer,
                    data: CalendarDay,
                ) {
                    with (container) {
                        setDay(data)
                        // Each cell's click goes to `onDayClick` with this container, which
                        // applies the same bookable test as this binder.
                        view.setOnClickListener {
                            onDayClick(dataBinding, container)
                        }
                        textView.text = day.date.dayOfMonth.toString()
                        textView.visibility = View.VISIBLE

                        // A day counts as bookable when the loaded list has an entry for the same
                        // day, month and year as that day, and onDayClick uses the same test.
                        val availableHours = currentDaysList?.filter {
                            it.date.dayOfMonth == day.date.dayOfMonth &&
                                    it.date.month == day.date.month &&
                                    it.date.year == day.date.year
                        }
                        val hasNoAvailableHours = availableHours.isNullOrEmpty()

                        // A day is tappable and coloured only if it is today or later, belongs to
                        // the shown month rather than a leading or trailing filler day, and passes
                        // the day check above. Every other day gets the muted colour.
                        if (day.date.compareTo(AppointmentState.now()) >= 0 &&
                            day.position == DayPosition.MonthDate &&
                            !hasNoAvailableHours
                        ) {
                            // Only a bookable day equal to `selectedDate` gets the highlighted
                            // colour and background. Other bookable days get the button text
                            // colour with no background.
                            if (day.date == selectedDate) {
                                textView.setTextColor(ContextColors.getColor(mContext, ColorResources.selected_thumb))
                                textView.setBackgroundResource(DrawableResourceIds.tag_shape_success)
                            } else {
                                textView.setTextColor(ContextColors.getColor(mContext, ColorResources.textButton))
                                textView.background = null
                            }
                        } else {
                            textView.setTextColor(ContextColors.getColor(mContext, ColorResources.widgetbg05))
                            textView.background = null
                        }
                    }
                }

                override fun create(view: View): DayViewContainer = DayViewContainer(
                    view
                )

            }

            // The calendar spans the current month plus five more, six months in all, with the
            // week starting on the first day that `daysOfWeek()` returns.
            val currentMonth = DateTime.now()
            val endMonth = currentMonth.plusMonths(5L)
            val daysOfWeek = daysOfWeek()
            selectDate.calendar.setup(currentMonth, endMonth, daysOfWeek.first())
            // Opens on the month containing today.
            selectDate.calendar.scrollToDate(AppointmentState.now())

            selectDate.calendar.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View): MonthViewContainer {
                    return MonthViewContainer(view)
                }

                override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                    // Remember that the header is reused so this will be called for each month.
                    // However, the first day of the week will not change so no need to bind
                    // the same view every time it is reused.
                    if (container.titlesContainer.tag != data.yearMonth) { // Set only if bound to another month.
                        // Storing the month as the tag marks this header as bound, so a header
                        // reused for the same month skips the title, click and weekday setup.
                        container.titlesContainer.tag = data.yearMonth
                        // Resource names are built from the zero-based month ordinal, so January
                        // reads `month_name_0`, and from child position for `weekday_abrev_N`.
                        // Each name must exist, since `getIdentifier` gives 0 for a missing name
                        // and `getString(0)` throws.
                        container.monthName.text = mContext.getString(mContext.resources.getIdentifier("month_name_${Month.of(data.yearMonth.monthValue).ordinal}", "string", mContext.packageName)) + " ${data.yearMonth.year}"

                        // The arrows capture this header's month, so a header rebound to another
                        // month gets fresh listeners for that month.
                        container.backMonth.debounceOrClick(debouncer = debouncer) { onBackMonthClick(data) }

                        container.forwardMonth.debounceOrClick(debouncer = debouncer) { onForwardMonthClick(data) }

                        container.titlesContainer.children
                            .map { it as TextView }
                            .forEachIndexed { index, textView ->
                                textView.text = mContext.getString(mContext.resources.getIdentifier("weekday_abrev_$index", "string", mContext.packageName))
                            }
                    }
                }
            }

            // Two columns, with horizontal scrolling turned off.
            val rvContext = selectDate.hoursGrid.context
            selectDate.hoursGrid.layoutManager = object : GridLayoutManager(rvContext, 2) {
                override fun canScrollHorizontally(): Boolean = false
            }

            // Adding decorations only when none exist stops the 12 dp horizontal and 16 dp
            // vertical spacing from stacking if this setup runs again.
            if (selectDate.hoursGrid.itemDecorationCount <= 0) {
                selectDate.hoursGrid.addItemDecoration(
                    SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(selectDate.hoursGrid, 12f.dpInPx(selectDate.hoursGrid.context)))
                selectDate.hoursGrid.addItemDecoration(
                    SpaceItemDecorations.sectionedVerticalSpaceItemDecoration(selectDate.hoursGrid, 16f.dpInPx(selectDate.hoursGrid.context)))
            }

            // Lets grid items draw outside their own bounds.
            selectDate.hoursGrid.clipChildren = false
            selectDate.hoursGrid.adapter = availableHoursListAdapter
        }

        /**
         * Scrolls one month back and requests that month's slots, from its first day, or today if
         * later, through its last day.
         */
        fun onBackMonthClick(data: CalendarMonth) = with(dataBinding) {
            requestAppointmentAnalyticsOwner.logElementClickEvent(
                AnalyticsParameter.PARAMETER_ELEMENT_LABEL_CALENDAR_BACK.value,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
            )
            selectDate.calendar.smoothScrollToMonth(data.yearMonth.plusMonths(-1L))
            // `Month.plus(-1)` wraps, so January becomes December. The year comes from the shifted
            // year-month, so January of year Y resolves to December of Y-1.
            var startDate = AppointmentState.of(
                Math.abs(data.yearMonth.plusMonths(-1L).year),
                Month.of(data.yearMonth.monthValue).plus(-1L).value,
                1
            )
            // never ask for slots in the past
            if (startDate.compareTo(AppointmentState.now()) < 0) {
                startDate = AppointmentState.now()
            }
            // The last day comes from the previous month's length, so going back from March ends
            // on the 28th or 29th of February.
            val endDate = AppointmentState.of(
                Math.abs(data.yearMonth.plusMonths(-1L).year),
                Month.of(data.yearMonth.monthValue).plus(-1L).value,
                data.yearMonth.plusMonths(-1L).lengthOfMonth()
            )
            // A previous month wholly before today has nothing to request.
            if (startDate > endDate) return@with
            // Only the previous month is redrawn once its slots arrive.
            requestAppointmentNetworkOwner.fetchAvailableSlotsAndUpdateCalendar(startDate, endDate) {
                selectDate.calendar.notifyMonthChanged(data.yearMonth.plusMonths(-1L))
            }
        }

        /**
         * Scrolls one month forward and requests that month from its first day through its last,
         * with no clamp to today because the whole month lies ahead. December wraps to January of
         * the next year in both dates.
         */
        fun onForwardMonthClick(data: CalendarMonth) = with(dataBinding) {
            requestAppointmentAnalyticsOwner.logElementClickEvent(
                AnalyticsParameter.PARAMETER_ELEMENT_LABEL_CALENDAR_FORWARD.value,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
            )
            selectDate.calendar.smoothScrollToMonth(data.yearMonth.plusMonths(1L))
            val startDate = AppointmentState.of(
                Math.abs(data.yearMonth.plusMonths(1L).year),
                Month.of(data.yearMonth.monthValue).plus(1L).value,
                1
            )
            val endDate = AppointmentState.of(
                Math.abs(data.yearMonth.plusMonths(1L).year),
                Month.of(data.yearMonth.monthValue).plus(1L).value,
                data.yearMonth.plusMonths(1L).lengthOfMonth()
            )
            requestAppointmentNetworkOwner.fetchAvailableSlotsAndUpdateCalendar(startDate, endDate) {
                selectDate.calendar.notifyMonthChanged(data.yearMonth.plusMonths(1L))
            }
        }

        /**
         * Hides the review page, wires the profile link to open the professional's profile with
         * the reschedule origin, and wires OK to log the click and send the reschedule request.
         */
        fun setupReview() = with(dataBinding) {
            lRequestAppointmentReview.stashView()
            ivToProfile.debounceOrClick(debouncer = debouncer) {
                requestAppointmentAnalyticsOwner.logElementClickEvent(
                    tvProfileLink.text.toString().lowercase(Locale.ROOT),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
                    AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value,
                )
                previousAppointment?.professional?.let {
                    callManager.openProfessionalProfile(mContext, it.id, ProfessionalProfileActivity.Origin.RESCHEDULE).start(mContext)
                }
            }

            btnOk.debounceOrClick(debouncer = debouncer) {
                requestAppointmentAnalyticsOwner.logElementClickEvent(
                    btnOk.text.toString().lowercase(Locale.ROOT),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
                    AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value,
                )
                requestAppointmentNetworkOwner.rescheduleAppointment()
            }
        }

        /**
         * Copies each non-null part of the selection into the review texts. A null part leaves
         * that text as it was. The date shows the full weekday, full month name, two-digit day and
         * four-digit year in the device's default locale.
         */
        fun setupReviewData() = with(dataBinding) {
            selectedDate?.let {
                tvReviewDate.text = it.format(DatePatternFormatter.ofPattern("EEEE, MMMM dd, yyyy"))
            }
            selectedSlot?.let {
                tvReviewTime.text = it.fullString
            }
            selectedSpecialty?.let {
                tvReviewSpecialty.setText(it.titleRes)
            }
            previousAppointment?.professional?.let {
                tvReviewProfessional.text = it.name ?: ""
            }
        }

        /**
         * Clears the chosen day and redraws it, so it loses its highlight. Then hides the hour
         * title and puts the default placeholder list back in the grid.
         */
        fun resetCalendarSelection() = with(dataBinding) {
            val date = selectedDate
            selectedDate = null

            date?.let {
                selectDate.calendar.notifyDateChanged(date)
            }

            selectDate.tvHourTitle.hideView()
            availableHoursListAdapter.setList(TemporalHelper.createDefaultList())
        }
    }

    /**
     * Created on first use, bound to the hours grid, with taps reported to
     * `onAvailableHourSelection`.
     */
    private val availableHoursListAdapter by lazy {
        AvailableHoursListAdapter(dataBinding.selectDate.hoursGrid, ::onAvailableHourSelection)
    }

    /**
     * Handles only card taps. The index must address `filteredHours`, the list given to the
     * adapter after a successful day fetch. After logging the tap, the slots are rebuilt with only
     * that index flagged. With three slots and a tap on index 1, for example, the flags become
     * false, true, false. The list is set again so the grid redraws, then the tapped slot is
     * stored.
     */
    internal fun onAvailableHourSelection(
        adapter: RecyclerView.Adapter<*>, index: Int,
        slot: Any, type: Enum<*>
    ) {
        if (type == ClickType.CARD) {
            (slot as AvailableHour).apply {
                requestAppointmentAnalyticsOwner.logCardClickEvent(
                    "Slot: ${startsAt.toLocalTime()} - ${endsAt.toLocalTime()}"
                )
            }
            // Update isSelected on each slot: true for selected, false for others
            requestSearchBehaviorOwner.run {
                filteredHours = filteredHours
                    .mapIndexed { i, hour -> hour.copy(isSelected = i == index) }
                availableHoursListAdapter.setList(filteredHours)
            }
            setDateAndTime(requestSearchBehaviorOwner.filteredHours[index])
        }
    }

    /**
     * Stores the slot and enables Next. The day was already stored by `onDayClick`.
     */
    internal fun setDateAndTime(availableHour: AvailableHour) {
        with(dataBinding) {
            selectedSlot = availableHour
            selectDate.btnNext.enable()
        }
    }

    /**
     * Every tap disables Next first, even on a day that is not bookable, so an hour must be picked
     * again. A bookable day uses the same test as the day binder. Tapping the selected day clears
     * it. Any other bookable day fetches its hours, becomes selected, and is redrawn together with
     * the previous day.
     */
    internal fun onDayClick(
        binding: FlowBehavior,
        container: DayViewContainer,
    ) {
        binding.selectDate.btnNext.disable()

        val availableHours = currentDaysList?.filter {
            it.date.dayOfMonth == container.day.date.dayOfMonth &&
                    it.date.month == container.day.date.month &&
                    it.date.year == container.day.date.year
        }

        if (container.day.date.compareTo(AppointmentState.now()) >= 0 &&
            container.day.position == DayPosition.MonthDate &&
            !availableHours.isNullOrEmpty()
        ) {
            val oldDate = selectedDate
            if (oldDate != null && oldDate == container.day.date) {
                // tapping the selected day again clears the selection
                selectedDate = null
                binding.selectDate.calendar.notifyDateChanged(oldDate)
            } else {
                // The fetch is keyed to this date through `latestRequestedDay`, not
                // `selectedDate`, so a result for an earlier tap is dropped even if it arrives
                // later.
                requestAppointmentNetworkOwner.fetchAvailableSlotsForDay(container.day.date)
                selectedDate = container.day.date

                binding.selectDate.calendar.notifyDateChanged(container.day.date)
                if (oldDate != null) {
                    binding.selectDate.calendar.notifyDateChanged(oldDate)
                }
            }
        }
    }

    /**
     * These are plain accessors for the selection state. Setting a value through them does not
     * redraw the calendar or change the Next button, unlike `onDayClick` and `setDateAndTime`.
     */
    fun getPreviousAppointment(): AppointmentModel? {
        return previousAppointment
    }

    fun setPreviousAppointment(previousAppointment: AppointmentModel?) {
        this.previousAppointment = previousAppointment
    }

    fun getSelectedDate(): AppointmentState? {
        return selectedDate
    }

    fun setSelectedDate(selectedDate: AppointmentState?) {
        this.selectedDate = selectedDate
    }

    fun getSelectedSlot(): AvailableHour? {
        return selectedSlot
    }

    fun setSelectedSlot(selectedSlot: AvailableHour?) {
        this.selectedSlot = selectedSlot
    }

    fun getSelectedSpecialty(): Specialty? {
        return selectedSpecialty
    }

    fun setSelectedSpecialty(selectedSpecialty: Specialty?) {
        this.selectedSpecialty = selectedSpecialty
    }

    fun getCurrentDaysList(): List<AvailableHourModel>? {
        return currentDaysList
    }

    fun setCurrentDaysList(currentDaysList: List<AvailableHourModel>?) {
        this.currentDaysList = currentDaysList
    }

    companion object {
        /**
         * The key `initializesArguments` reads the appointment parcel from, so a launcher must
         * store an `AppointmentModel` under it.
         */
        const val APPOINTMENT_DATA = "APPOINTMENT_DATA"
    }
}

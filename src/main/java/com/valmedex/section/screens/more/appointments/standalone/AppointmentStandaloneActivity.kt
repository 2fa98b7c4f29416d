/*
 * Runs a two-page booking flow on one layout: the date page (scrollView) with a calendar and a
 * list of free hours, and the review page (bottomLayout). onNext and onBackPressed switch between
 * the two pages. Slot data arrives in two passes: month ranges fill currentDaysList, which decides
 * which calendar days can be booked, and a request for a single day fills viewModel.filteredHours
 * for the hours list. The chosen day and hour are kept in the view model as selectedDate and
 * selectedSlot. Results come back through ApiCallHandler to the companion's static handlers, which
 * update the activity's views and state.
 */
package com.valmedex.section.screens.more.appointments.standalone

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.AvailableHour
import com.valmedex.network.models.response.authorized.AvailableHourModel
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.appointments.request_appointment.AvailableHoursListAdapter
import com.valmedex.section.screens.more.appointments.request_appointment.SingleScrollGridLayoutManager
import com.valmedex.section.widgets.animation.CalendarDay
import com.valmedex.section.widgets.animation.MonthDayBinder
import com.valmedex.section.widgets.animation.MonthHeaderFooterBinder
import com.valmedex.section.widgets.calendar.CalendarMonth
import com.valmedex.section.widgets.calendar.DayPosition
import com.valmedex.section.widgets.calendar.DayViewContainer
import com.valmedex.section.widgets.calendar.MonthViewContainer
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.hideView
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.time.daysOfWeek
import com.valmedex.support.helper.extensions.time.lastMonthDate
import com.valmedex.support.helper.manager.CallManager
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import unnamed.ApiCallHandler
import unnamed.AppLogger
import unnamed.AndroidCompatUtils
import unnamed.CalendarFragmentBinding
import unnamed.CallResult
import unnamed.ClickType
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.DrawableResourceIds
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.TemporalHelper

/**
 * Books an appointment with one professional chosen beforehand (from an article): pick a day and
 * a free hour on the calendar, review, then book.
 */
class AppointmentStandaloneActivity : BaseActivity<CalendarFragmentBinding, AppointmentStandaloneViewModel>() {

    @Inject lateinit var callManager: CallManager
    @Inject lateinit var bundle: Bundle

    /**
     * A lazy alias of this activity, handed to the day-click and header helpers and used as the
     * context for colors.
     */
    val mContext by lazy { this }

    /**
     * Read from the PROFESSIONAL extra; when it is null no name is shown and slot requests carry a
     * null id.
     */
    var professional: ProfessionalProfileModel? = null
    /**
     * Days of the last fetched range that still have free slots; it is null until the first fetch
     * succeeds, so no day can be booked before then.
     */
    var currentDaysList: List<AvailableHourModel>? = null
    /**
     * The day tapped most recently; fetchAvailableSlotsForDay drops replies for any other day.
     */
    private var latestRequestedDay: LocalDate? = null

    /**
     * Lazy because it needs dataBinding.listView, which exists only after the layout is inflated;
     * taps on hours come back to onAvailableHourSelection.
     */
    val availableHoursListAdapter: AvailableHoursListAdapter by lazy {
        AvailableHoursListAdapter(dataBinding.listView, ::onAvailableHourSelection)
    }

    override val viewModelClass get() = AppointmentStandaloneViewModel::class.java

    override val viewContainer get() = dataBinding.rootLayout

    override fun layoutToInflate() = ResourceIds.activity_appointment_standalone

    /**
     * A missing PROFESSIONAL extra leaves professional null, and the later null checks then skip
     * the name and the booking.
     */
    override fun initializesArguments(arguments: Bundle) {
        professional = AndroidCompatUtils.getParcelableCompat(arguments, "PROFESSIONAL", ProfessionalProfileModel::class.java)
    }

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.toolbar.setTitle(StringResources.request_appointment)
        // The title shows the category title, a bullet and the name; a null name shows as empty.
        professional?.let { pro ->
            dataBinding.titleText.text = getString(pro.category.titleRes) + " \u2022 " + pro.name.orEmpty()
            dataBinding.yearText.text = pro.name.orEmpty()
            dataBinding.weekText.setText(pro.category.titleRes)
        }
        // The calendar and the hours list must be set up before the first fetch, because that
        // fetch's callback redraws the calendar.
        loadSelectDate()
        // Hiding the review page starts the flow on the date page; onNext and onBackPressed tell
        // the page apart by this view's visibility.
        dataBinding.bottomLayout.hideView()
        // Next stays disabled until an hour is picked in onAvailableHourSelection.
        dataBinding.submitButton.disable()
        dataBinding.submitButton.debounceOrClick(debouncer = debouncer) { onNext() }
        // The first load covers today through the end of the current month.
        val today = LocalDate.now()
        fetchAvailableSlots(today, today.lastMonthDate) { dataBinding.calendarView.notifyCalendarChanged() }
    }

    private fun loadSelectDate() {
        dataBinding.listView.apply {
            layoutManager = SingleScrollGridLayoutManager(context)
            adapter = availableHoursListAdapter
        }
        // The hours header stays hidden until a fetched day turns out to have hours.
        dataBinding.headerText.hideView()
        dataBinding.calendarView.apply {
            dayBinder = object : MonthDayBinder<DayViewContainer> {
                override fun create(view: View) = DayViewContainer(view)

                override fun bind(container: DayViewContainer, data: CalendarDay) {
                    container.setDay(data)
                    // The listener is set on every bind because a container is reused for other
                    // days.
                    container.view.setOnClickListener { AppointmentStandaloneDayClick.onDayClick(mContext, container, dataBinding, it) }
                    container.textView.text = data.date.dayOfMonth.toString()
                    container.textView.showView()
                    // Bookable days are today or later, in the shown month, with free slots.
                    if (isBookable(data)) {
                        if (data.date == viewModel.selectedDate) {
                            container.textView.setTextColor(ContextColors.getColor(mContext, ColorResources.selected_thumb))
                            container.textView.setBackgroundResource(DrawableResourceIds.tag_shape_success)
                        } else {
                            container.textView.setTextColor(ContextColors.getColor(mContext, ColorResources.textButton))
                            // The background is cleared because a reused container may still carry
                            // the selection shape of another day.
                            container.textView.background = null
                        }
                    } else {
                        container.textView.setTextColor(ContextColors.getColor(mContext, ColorResources.widgetbg05))
                        container.textView.background = null
                    }
                }
            }
            monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)

                override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                    // The header setup is done by a helper, which skips containers already set up
                    // for the same month.
                    `AppointmentStandaloneActivity$loadSelectDate$1$2`.bindHeader(mContext, container, data, dataBinding)
                }
            }
            val currentMonth = YearMonth.now()
            // The calendar spans six months, the current one and the five after it, so starting in
            // March it ends with August; weeks start at the first entry of daysOfWeek().
            setup(currentMonth, currentMonth.plusMonths(5), daysOfWeek().first())
            scrollToMonth(currentMonth)
        }
    }

    /**
     * A day must pass all three tests. A past day, a day padded in from a neighbouring month, or a
     * day missing from currentDaysList or listed with zero slots cannot be booked. While
     * currentDaysList is null, every day fails.
     */
    fun isBookable(day: CalendarDay): Boolean =
        day.date >= LocalDate.now() && day.position == DayPosition.MonthDate &&
            currentDaysList.orEmpty().any { it.date == day.date && it.slotsCount > 0 }

    fun fetchAvailableSlots(start: LocalDate, end: LocalDate, callback: () -> Unit) {
        // The professional's id is sent as a string, or as null when no professional was passed.
        // The handler can run for the loading status and again for the result, as the companion
        // handlers show.
        ApiCallHandler.handle(viewModel.fetchAvailableSlots(start, end, professional?.id?.toString()), this) {
            onCalendarSlotsFetched(this, callback, it)
        }
    }

    fun fetchAvailableSlotsForDay(date: LocalDate) {
        // The day is recorded before the request, so a slower reply for an earlier tap cannot
        // overwrite the newer day's hours (tap the 3rd, then the 5th: the 3rd's reply is dropped).
        // The end of the range is passed as null.
        latestRequestedDay = date
        ApiCallHandler.handle(viewModel.fetchAvailableSlots(date, null, professional?.id?.toString()), this) {
            if (date == latestRequestedDay) onDayAvailableSlotsFetched(this, date, it)
        }
    }

    internal fun onAvailableHourSelection(adapter: RecyclerView.Adapter<*>, index: Int, slot: Any, type: Enum<*>) {
        // Only card taps select an hour; other click types are ignored.
        if (type == ClickType.CARD) {
            // The list is rebuilt with copies so exactly one hour is marked: picking index 2 of
            // four hours gives isSelected false, false, true, false.
            viewModel.filteredHours = viewModel.filteredHours
                .mapIndexed { i, hour -> hour.copy(isSelected = i == index) }.toMutableList()
            availableHoursListAdapter.setList(viewModel.filteredHours)
            // Taken from the rebuilt list, so selectedSlot carries isSelected true.
            viewModel.selectedSlot = viewModel.filteredHours[index]
            dataBinding.submitButton.enable()
        }
    }

    /**
     * From the date page Next opens the review; from the review it books.
     */
    private fun onNext() {
        // A hidden review page means the date page is showing.
        if (dataBinding.bottomLayout.visibility != View.VISIBLE) {
            // Without a chosen day or hour the tap does nothing.
            val date = viewModel.selectedDate ?: return
            val slot = viewModel.selectedSlot ?: return
            // Formats the date with full weekday and month names, a two-digit day and a four-digit
            // year, in the default locale.
            dataBinding.startText.text = date.format(DateTimeFormatter.ofPattern("EEEE, MMMM dd, yyyy"))
            dataBinding.endText.text = slot.fullString
            dataBinding.scrollView.hideView()
            dataBinding.bottomLayout.showView()
        } else {
            // Booking needs the professional's id and the slot's start time; if either is missing,
            // nothing is sent.
            val proId = professional?.id ?: return
            val startsAt = viewModel.selectedSlot?.startsAt ?: return
            ApiCallHandler.handle(viewModel.bookAppointment(startsAt, proId), this) { onBookingResult(this, it) }
        }
    }

    /**
     * On the review page back returns to the date page; on the date page it closes the screen.
     */
    override fun onBackPressed() {
        // Does not call super: on the date page the screen closes through finish, and on the
        // review page the two pages only swap back.
        if (dataBinding.bottomLayout.visibility == View.VISIBLE) {
            dataBinding.bottomLayout.hideView()
            dataBinding.scrollView.showView()
        } else {
            finish()
        }
    }

    companion object {

        /** Keeps the days that still have free slots, then redraws through callback. */
        @JvmStatic
        fun onCalendarSlotsFetched(activity: AppointmentStandaloneActivity, callback: Function0<Unit>, result: CallResult<*>) {
            // Success hides the loader and, only when the data is a list, replaces currentDaysList
            // with the fetched range before running the callback; loading shows the loader; any
            // other status hides it and shows the remote error.
            val status = result.status
            if (status.isSuccess) {
                activity.hideLoading()
                (result.data as? List<AvailableHourModel>)?.let { days ->
                    activity.currentDaysList = days.filter { it.slotsCount > 0 }
                    callback()
                }
            } else if (status.isLoading) {
                activity.showLoading()
            } else {
                activity.hideLoading()
                activity.showSnackBar(activity.processRemoteError(status.payload))
            }
        }

        /** Shows the free hours of the chosen day. */
        @JvmStatic
        fun onDayAvailableSlotsFetched(activity: AppointmentStandaloneActivity, day: Any, result: CallResult<*>) {
            val status = result.status
            if (status.isSuccess) {
                // Joins the slots of every returned day and keeps only those that start on the
                // tapped day; a reply with slots on two dates keeps only the tapped date's slots.
                val hours = (result.data as? List<AvailableHourModel>).orEmpty()
                    .flatMap { it.slots ?: ArrayList() }
                    .filter { it.startsAt.toLocalDate() == day }
                // filteredHours holds only real hours; when there are none, the header stays
                // hidden and the adapter shows TemporalHelper's default list instead.
                activity.viewModel.filteredHours = hours.toMutableList()
                activity.dataBinding.headerText.showCondition(hours.isNotEmpty())
                activity.availableHoursListAdapter.setList(hours.ifEmpty { TemporalHelper.createDefaultList() })
            } else if (status.isLoading) {
                // While loading and on an error, the adapter shows lists built by TemporalHelper
                // instead of hours.
                activity.availableHoursListAdapter.setList(TemporalHelper.createOtherList())
            } else {
                activity.availableHoursListAdapter.setList(TemporalHelper.createListWithFallback(status))
            }
        }

        /** A booked appointment opens the success screen and closes this one. */
        @JvmStatic
        fun onBookingResult(activity: AppointmentStandaloneActivity, result: CallResult<*>) {
            val status = result.status
            if (status.isSuccess) {
                activity.hideLoading()
                // The success screen gets the professional, the chosen day and the slot text; this
                // screen then finishes, so back does not return to it.
                activity.callManager.openRequestAppointmentSuccessActivity(
                    activity, activity.professional, activity.viewModel.selectedDate,
                    activity.viewModel.selectedSlot?.fullString, true
                ).start(activity)
                activity.finish()
            } else if (status.isLoading) {
                activity.showLoading()
            } else {
                activity.hideLoading()
                activity.showSnackBar(activity.processRemoteError(status.payload))
                // The error message is logged as well as shown in the snackbar.
                AppLogger.error("Booking failed: ${status.payload?.errorMessage}")
            }
        }
    }
}

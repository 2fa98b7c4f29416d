/*
 * Holds the shared steps of the appointments tests: openAppointments moves an AppPath to the
 * appointments list, and the other helpers make lists and the calendar create their rows without a
 * real window. awaitCards and awaitRows measure and lay out a RecyclerView at a fixed 1080 by 1920
 * inside until and repeat this until rows of the wanted binding exist. dayCell turns a date into a
 * calendar page, counted from the current month, and into a cell of a Sunday-first six-week grid.
 */
package com.valmedex.section.screens.more.appointments

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.until
import com.valmedex.section.widgets.animation.CalendarView
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.ChronoUnit
import unnamed.AppointmentCardModel

/** More tab -> Appointments: the appointments list. */
internal fun AppPath.openAppointments(): AppointmentsActivity {
    tap(R.id.bottom_navigation_more)
    // The menu title is looked up inside the vMoreAppointments view that the lambda returns, not
    // across the whole screen.
    touch(R.id.tvValmedexMenuItemTitle) { activity.findViewById(R.id.vMoreAppointments) }
    return follow(AppointmentsActivity::class.java)
}

/** Lays the list out until it shows appointment cards, and returns their bindings. */
internal fun AppointmentsActivity.awaitCards(): List<AppointmentCardModel> = awaitCards(dataBinding.rvAppointments)

internal fun awaitCards(list: RecyclerView): List<AppointmentCardModel> {
    var cards = listOf<AppointmentCardModel>()
    until("appointment cards") {
        // Without an explicit measure and layout the list creates no children and childCount stays
        // zero; EXACTLY fixes the size whatever the content.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Children whose binding is of another type, or that have no binding, are dropped by
        // mapNotNull.
        cards = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? AppointmentCardModel }
        cards.isNotEmpty()
    }
    return cards
}

/** Lays the list out until it shows rows of this binding, and returns them. */
internal inline fun <reified T : ViewDataBinding> awaitRows(list: RecyclerView): List<T> {
    var rows = listOf<T>()
    until("rows of the list") {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        rows = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? T }
        rows.isNotEmpty()
    }
    return rows
}

/** The day's cell on its month page of the calendar: the page holds the month header, then six weeks starting on Sunday. */
internal fun dayCell(calendar: CalendarView, date: LocalDate): View {
    // The page is the number of months from this month to the date's month: 0 for this month, 1
    // for next month, and negative for a past month.
    val page = ChronoUnit.MONTHS.between(YearMonth.now(), YearMonth.from(date)).toInt()
    calendar.scrollToPosition(page)
    var root: ViewGroup? = null
    until("month page") {
        // AT_MOST lets the calendar choose its own height up to 1920, and the layout then uses the
        // height it measured.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        calendar.layout(0, 0, 1080, calendar.measuredHeight)
        root = calendar.findViewHolderForAdapterPosition(page)?.itemView as ViewGroup?
        root != null
    }
    // dayOfWeek runs from Monday as 1 to Sunday as 7, so % 7 makes Sunday 0. Example: a month that
    // starts on a Wednesday gives 3, and its 10th day gives index 3 + 9 = 12, which is week row 12
    // / 7 = 1 and column 12 % 7 = 5.
    val index = date.withDayOfMonth(1).dayOfWeek.value % 7 + date.dayOfMonth - 1
    // Child 0 of the page is the month header, so week rows start at child 1.
    return (root!!.getChildAt(1 + index / 7) as ViewGroup).getChildAt(index % 7)
}

/*
 * Shows one horizontal page per month from startMonth to endMonth, snapping to whole pages;
 * adapter position p is the month p months after startMonth. setup sets the range and first day of
 * week and rebinds every page. Each bind builds a fixed 6×7 grid of days with calendarMonth and
 * hands the header and each cell to the binders, whose containers are created once per holder and
 * then reused. The scroll and notify methods turn a month into its position and skip months
 * outside the range.
 */
package com.valmedex.section.widgets.animation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.widgets.calendar.CalendarMonth
import com.valmedex.section.widgets.calendar.DayPosition
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import unnamed.StyleableIds

/** Base of the holders that binders create for a day cell or a month header. */
open class ViewContainer(val view: View)

/** One day cell: its date and where it stands relative to the month shown. */
data class CalendarDay(val date: LocalDate, val position: DayPosition)

/**
 * create runs once per day view of a page holder; bind then runs on every rebind of that holder
 * with the cell's current day.
 */
interface MonthDayBinder<Container : ViewContainer> {
    fun create(view: View): Container
    fun bind(container: Container, data: CalendarDay)
}

/**
 * Same lifecycle as the day binder, for the header view; never called when monthHeaderResource is
 * 0.
 */
interface MonthHeaderFooterBinder<Container : ViewContainer> {
    fun create(view: View): Container
    fun bind(container: Container, data: CalendarMonth)
}

/**
 * A horizontally paged month calendar. Each page is the month header (cv_monthHeaderResource)
 * above six weeks of day cells (cv_dayViewResource), starting on the first day of week given to
 * setup.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Layout ids read when a page holder is built; 0 means no header, or a blank View for each day
     * cell. Holders already built keep their views.
     */
    var dayViewResource: Int = 0
    var monthHeaderResource: Int = 0

    var dayBinder: MonthDayBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    /**
     * Until setup runs, start and end are both the current month, so the calendar has one page.
     */
    private var startMonth: YearMonth = YearMonth.now()
    private var endMonth: YearMonth = YearMonth.now()
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.SUNDAY
    private val monthAdapter = MonthAdapter()

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableIds.CalendarView, defStyle, 0)
            dayViewResource = a.getResourceId(StyleableIds.CalendarView_cv_dayViewResource, dayViewResource)
            monthHeaderResource = a.getResourceId(StyleableIds.CalendarView_cv_monthHeaderResource, monthHeaderResource)
            a.recycle()
        }
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Snaps scrolling to whole pages, so one month shows at a time.
        PagerSnapHelper().attachToRecyclerView(this)
        adapter = monthAdapter
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        notifyCalendarChanged()
    }

    /**
     * Months counted from startMonth, negative before it: a start in November and a month of
     * February the next year give 1*12 + (2-11) = 3.
     */
    private fun monthIndex(month: YearMonth): Int =
        (month.year - startMonth.year) * 12 + (month.monthValue - startMonth.monthValue)

    /**
     * Inclusive count; an end before the start gives zero pages.
     */
    private fun monthCount(): Int = if (endMonth < startMonth) 0 else monthIndex(endMonth) + 1

    fun scrollToMonth(month: YearMonth) {
        val index = monthIndex(month)
        if (index in 0 until monthCount()) scrollToPosition(index)
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = monthIndex(month)
        if (index in 0 until monthCount()) smoothScrollToPosition(index)
    }

    fun scrollToDate(date: LocalDate) = scrollToMonth(YearMonth.from(date))

    fun notifyCalendarChanged() {
        monthAdapter.notifyDataSetChanged()
    }

    fun notifyMonthChanged(month: YearMonth) {
        val index = monthIndex(month)
        if (index in 0 until monthCount()) monthAdapter.notifyItemChanged(index)
    }

    /** A date is drawn on its own month page and as a filler day on the pages next to it. */
    fun notifyDateChanged(date: LocalDate) {
        val month = YearMonth.from(date)
        notifyMonthChanged(month.minusMonths(1))
        notifyMonthChanged(month)
        notifyMonthChanged(month.plusMonths(1))
    }

    private fun calendarMonth(month: YearMonth): CalendarMonth {
        val first = month.atDay(1)
        // Days between the grid start and the 1st: with firstDayOfWeek SUNDAY (7) and a 1st on
        // Wednesday (3), (3-7+7)%7 = 3. The +7 keeps the left side non-negative, since % keeps the
        // sign of a negative operand.
        val offset = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val start = first.minusDays(offset.toLong())
        // Always 42 days, matching the 42 day views each holder creates, so index i of the
        // flattened grid binds day view i.
        val weeks = (0 until 6).map { week ->
            (0 until 7).map { day ->
                val date = start.plusDays((week * 7 + day).toLong())
                // Days before the 1st are InDate, days after the month OutDate.
                val position = when {
                    date < first -> DayPosition.InDate
                    YearMonth.from(date) == month -> DayPosition.MonthDate
                    else -> DayPosition.OutDate
                }
                CalendarDay(date, position)
            }
        }
        return CalendarMonth(month, weeks)
    }

    private class MonthHolder(
        root: LinearLayout,
        val headerView: View?,
        val dayViews: List<View>
    ) : RecyclerView.ViewHolder(root) {
        var headerContainer: ViewContainer? = null
        /**
         * Containers are cached per day view, so create runs only once per holder.
         */
        val dayContainers = arrayOfNulls<ViewContainer>(dayViews.size)
    }

    private inner class MonthAdapter : RecyclerView.Adapter<MonthHolder>() {

        override fun getItemCount(): Int = monthCount()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                // Page width is the parent's width once it has been measured, else MATCH_PARENT,
                // so each page fills the viewport for snapping.
                layoutParams = RecyclerView.LayoutParams(parent.width.takeIf { it > 0 } ?: RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            }
            val header = if (monthHeaderResource != 0) inflater.inflate(monthHeaderResource, root, false).also { root.addView(it) } else null
            val days = ArrayList<View>()
            repeat(6) {
                val row = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
                repeat(7) {
                    val dayView = if (dayViewResource != 0) inflater.inflate(dayViewResource, row, false) else View(parent.context)
                    // Zero width with weight 1 splits each row equally among its seven cells.
                    dayView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    row.addView(dayView)
                    days.add(dayView)
                }
                root.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
            return MonthHolder(root, header, days)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            // The grid is rebuilt on every bind; only the containers persist between binds.
            val month = calendarMonth(startMonth.plusMonths(position.toLong()))
            // Assumes each binder's bind accepts the container type its own create returns.
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (headerBinder != null && holder.headerView != null) {
                val container = holder.headerContainer ?: headerBinder.create(holder.headerView).also { holder.headerContainer = it }
                headerBinder.bind(container, month)
            }
            // Without a day binder the cells stay unbound; the header above is still bound.
            val binder = dayBinder as MonthDayBinder<ViewContainer>? ?: return
            month.weekDays.flatten().forEachIndexed { index, day ->
                val container = holder.dayContainers[index] ?: binder.create(holder.dayViews[index]).also { holder.dayContainers[index] = it }
                binder.bind(container, day)
            }
        }
    }
}

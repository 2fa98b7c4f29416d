package com.valmedex.section.widgets.calendar

import com.valmedex.section.widgets.animation.CalendarDay
import org.threeten.bp.YearMonth

/**
 * One month page of the calendar: its year and month and its weeks of day cells.
 */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)

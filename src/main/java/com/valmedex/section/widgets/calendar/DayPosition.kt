package com.valmedex.section.widgets.calendar

/**
 * Where a day cell stands relative to the month it is shown in: a filler day of the previous
 * month, a day of the month itself, or a filler day of the next month.
 */
enum class DayPosition {
    InDate, MonthDate, OutDate
}

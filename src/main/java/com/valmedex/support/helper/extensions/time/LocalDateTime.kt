/*
 * Extension functions and properties over the ThreeTen backport time types convert epoch
 * milliseconds to and from local, zoned and offset date-times, and provide calendar helpers:
 * weekdays ordered by locale, month navigation, range checks, display text and relative "time ago"
 * labels. Epoch reads and the toEpochMillis writes both go through the system default zone.
 * toEpochUTCMillis, atUTC and utcToZoned instead reinterpret wall-clock values against UTC.
 * Display helpers take their locale from the imported deviceLocale value.
 */
package com.valmedex.support.helper.extensions.time

import com.valmedex.support.helper.extensions.android.locale as deviceLocale
import java.util.Locale
import org.threeten.bp.Clock
import org.threeten.bp.DayOfWeek as jf1
import org.threeten.bp.Duration
import org.threeten.bp.Instant as k63
import org.threeten.bp.LocalDate as rp3
import org.threeten.bp.LocalDateTime as tp3
import org.threeten.bp.LocalTime as wp3
import org.threeten.bp.Month as j74
import org.threeten.bp.OffsetDateTime as sh4
import org.threeten.bp.Period
import org.threeten.bp.YearMonth as l57
import org.threeten.bp.ZoneId as c67
import org.threeten.bp.ZoneOffset as d67
import org.threeten.bp.ZonedDateTime as n67
import org.threeten.bp.format.DateTimeFormatter as le1
import org.threeten.bp.format.DateTimeFormatterBuilder as bf1
import org.threeten.bp.format.TextStyle as g46
import org.threeten.bp.temporal.ChronoField as sm0
import org.threeten.bp.temporal.TemporalAdjusters
import org.threeten.bp.temporal.WeekFields as sx6

fun Long.toLocalDateTime(): tp3 {
    // The instant is placed in the system default zone before the zone is dropped, so the result
    // is this device's wall-clock time.
    return n67.ofInstant(k63.ofEpochMilli(this), c67.systemDefault()).toLocalDateTime()
}

fun Long.toLocalDate(): rp3 {
    return n67.ofInstant(k63.ofEpochMilli(this), c67.systemDefault()).toLocalDate()
}

fun Long.toZonedDateTime(): n67 {
    return n67.ofInstant(k63.ofEpochMilli(this), c67.systemDefault())
}

fun n67.toEpochUTCMillis(): Long {
    // Keeps the wall-clock fields and swaps the zone for UTC, so 10:00 at UTC+2 yields the millis
    // of 10:00 UTC, not 08:00 UTC.
    return withZoneSameLocal(d67.UTC).toInstant().toEpochMilli()
}

/**
 * Seconds within the minute: 125000 ms is 125 s, and 125 % 60 gives 5.
 */
fun Long.toSeconds() = ((this / 1000) % 60).toInt()

/**
 * Minutes within the hour: 3900000 ms is 65 min, giving 5.
 */
fun Long.toMinutes() = ((this / 60000) % 60).toInt()

/**
 * Total hours, not wrapped at 24: 90000000 ms gives 25.
 */
fun Long.toHours() = (this / 3600000).toInt()

fun jf1.daysUntil(other: jf1): Int {
    // Adding 7 keeps the difference non-negative before the modulo, so the result is 0..6; from
    // SATURDAY (6) to MONDAY (1) it is (7 + 1 - 6) % 7 = 2.
    return ((7 + (other.value - value)) % 7)
}

fun l57.atStartOfMonth(): rp3 = rp3.of(year, monthValue, 1)


fun daysOfWeek(
    firstDayOfWeek: jf1 = firstDayOfWeekFromLocale(),
): List<jf1> {
    val daysOfWeek = jf1.entries
    // Rotates the enum order to begin at firstDayOfWeek; with SUNDAY (ordinal 6) the list is
    // SUNDAY followed by MONDAY through SATURDAY.
    val secondPartRange = firstDayOfWeek.ordinal until daysOfWeek.size
    val firstPartRange = 0 until firstDayOfWeek.ordinal
    return daysOfWeek.slice(secondPartRange) + daysOfWeek.slice(firstPartRange)
}

val rp3.yearMonth: l57
    get() = l57.of(year, j74.of(monthValue).value)

val rp3.firstMonthDate: rp3
    get() = with(TemporalAdjusters.firstDayOfMonth())

val rp3.lastMonthDate: rp3
    get() = with(TemporalAdjusters.lastDayOfMonth())

val l57.nextMonth: l57
    get() = plusMonths(1)

val l57.previousMonth: l57
    get() = plusMonths(-1)

fun firstDayOfWeekFromLocale(): jf1 = sx6.of(deviceLocale).firstDayOfWeek

fun rp3.isWeekend() = dayOfWeek == jf1.SATURDAY || dayOfWeek == jf1.SUNDAY

/**
 * Month name, full by default here, followed by a space and the year.
 */
fun l57.displayText(short: Boolean = false): String {
    return "${
        j74.of(monthValue).displayText(short)
    } $year"
}

fun j74.displayText(short: Boolean = true, locale: Locale = com.valmedex.support.helper.extensions.android.locale): String {
    // SHORT_STANDALONE gives the abbreviation in its stand-alone form, FULL gives the full name.
    val style = if (short) g46.SHORT_STANDALONE else g46.FULL
    return bf1().appendText(sm0.MONTH_OF_YEAR, style)
        .toFormatter(locale).format(this)
}

fun jf1.displayText(
    uppercase: Boolean = false,
    locale: Locale = com.valmedex.support.helper.extensions.android.locale,
    forceShort: Boolean = false,
): String {
    // The style is always SHORT_STANDALONE, whatever the arguments; uppercase applies locale-aware
    // case mapping, and forceShort then keeps at most the first 3 characters.
    val style = g46.SHORT_STANDALONE
    return bf1().appendText(sm0.DAY_OF_WEEK, style)
        .toFormatter(locale).format(this).let {
            if (uppercase) it.uppercase(locale) else it
        }.let {
            if (forceShort) it.take(3) else it
        }
}

/**
 * Follows LocalDate's equals and hashCode contract, so equal dates always get the same tag.
 */
fun rp3.dayTag() = this.hashCode()

fun checkDateRange(startDate: rp3, endDate: rp3) {
    // check throws IllegalStateException when endDate is before startDate; equal dates pass.
    check(endDate.compareTo(startDate) >= 0) {
        "startDate: $startDate is greater than endDate: $endDate"
    }
}

fun checkDateRange(startMonth: l57, endMonth: l57) {
    // When the years match, the month difference decides; otherwise the year difference decides.
    // Equal months therefore pass, and an earlier endMonth throws IllegalStateException.
    check(
        ((endMonth.year - startMonth.year).takeIf { it == 0 }?.let { endMonth.monthValue - startMonth.monthValue }
            ?: (endMonth.year - startMonth.year)) >= 0
    ) {
        "startMonth: $startMonth is greater than endMonth: $endMonth"
    }
}

fun rp3.isBetween(
    startDate: rp3,
    endDate: rp3,
) = !isBefore(startDate) && isBefore(endDate.plusDays(1))


fun rp3.toEpochMillis(): Long {
    // Midnight in the default zone. If midnight falls in a daylight-saving gap, ofLocal moves it
    // later by the gap length; in an overlap it uses the earlier offset.
    return n67.ofLocal(tp3.of(this, wp3.MIDNIGHT), c67.systemDefault(), null).toInstant().toEpochMilli()
}

fun tp3.checkExpiration(): Boolean {
    // Builds the current wall-clock time from the current instant and the default zone's offset at
    // that instant, then reports true once this time has passed.
    val clock = Clock.system(c67.systemDefault())
    val instant = k63.ofEpochMilli(System.currentTimeMillis())
    val offset = clock.zone.rules.getOffset(instant)
    val current = tp3.ofEpochSecond(instant.epochSecond, instant.nano, offset)

    return this.isBefore(current)
}

fun tp3.toEpochMillis(): Long {
    // Same ofLocal gap and overlap handling as LocalDate.toEpochMillis.
    return n67.ofLocal(this, c67.systemDefault(), null).toInstant().toEpochMilli()
}


fun tp3.atUTC(): tp3 {
    // Treats this as default-zone wall time and returns the UTC wall time of the same instant:
    // 12:00 at UTC+2 becomes 10:00.
    return n67.ofLocal(this, c67.systemDefault(), null).withZoneSameInstant(d67.UTC).toLocalDateTime()
}

fun tp3.utcToZoned(): tp3 {
    // Reads this as UTC wall time and returns the default-zone wall time of that instant, so 10:00
    // becomes 12:00 at UTC+2.
    val utcDateTime = sh4.of(this, d67.UTC)
    val localDateTime = utcDateTime.toLocalDateTime()
    return n67.ofInstant(localDateTime, utcDateTime.offset, c67.systemDefault()).toLocalDateTime()
}

fun tp3.withZeroTime(): tp3 {
    // Hour, minute, second and nanosecond are cleared one at a time, each rebuilt on the same
    // date, so the result is midnight of this date.
    val timeZero = this.toLocalTime().withHour(0)
    val withZeroHour = tp3.of(this.toLocalDate(), timeZero)

    val timeNoMinutes = withZeroHour.toLocalTime().withMinute(0)
    val withZeroMinute = tp3.of(withZeroHour.toLocalDate(), timeNoMinutes)

    val timeNoSeconds = withZeroMinute.toLocalTime().withSecond(0)
    val withZeroSecond = tp3.of(withZeroMinute.toLocalDate(), timeNoSeconds)

    return tp3.of(withZeroSecond.toLocalDate(), withZeroSecond.toLocalTime().withNano(0))
}

fun n67.toEpochMillis(): Long {
    // Unlike toEpochUTCMillis, the zone change keeps the instant, so the millis match this value's
    // own instant.
    return this
        .withZoneSameInstant(c67.systemDefault())
        .toInstant().toEpochMilli()
}

fun n67.checkExpiration(): Boolean {
    // Compares instants, so values in different zones compare correctly against now.
    return this.isBefore(n67.now())
}

fun n67.isBetween(
    startDate: n67,
    endDate: n67,
) = !this.isBefore(startDate) && this.isBefore(endDate.plusDays(1))

fun n67.isInLastWeek(): Boolean {
    val nowDate = n67.now()
    val today = nowDate.toLocalDateTime()
    // Only the date part is moved back a week; the time part is kept.
    val oneWeekAgo = nowDate.with(tp3.of(today.toLocalDate().plusWeeks(-1), today.toLocalTime()))
    // The window runs from the same clock time a week ago up to one day after now.
    return this.isBetween(oneWeekAgo, nowDate)
}

fun n67.getTimeAgo(): String {
    val date = this.toLocalDate()
    val nowDate = n67.now().toLocalDate()

    // calendar difference between the two dates in years, months and days
    val tn = Period.between(date, rp3.from(nowDate))

    // exact difference in seconds and nanoseconds
    val b1: n67 = this
    val b2: n67 = n67.now()
    val diffDuration = Duration.between(b1, b2)

    // formatters switched to the app locale unless they already use it
    val builder = le1.ofPattern("dd MMM").withLocale(deviceLocale)
    val ff = le1.ofPattern("dd MMM yyyy").withLocale(deviceLocale)
    // Branches run from the coarsest unit down. Any year difference gives "dd MMM yyyy", and any
    // month difference gives "dd MMM". A day count up to 7 gives, say, "3d"; above 7 it gives "dd
    // MMM". Within one day the Duration gives whole hours, minutes or seconds, so 5400 s shows
    // "1h", and a zero difference gives an empty string.
    return when {
        tn.years != 0 -> format(ff)
        tn.months != 0 -> format(builder)
        tn.days != 0 -> if (tn.days > 7) format(builder) else "${tn.days}d"
        diffDuration.seconds / 3600 != 0L -> "${diffDuration.seconds / 3600}h"
        diffDuration.seconds / 60 != 0L -> "${diffDuration.seconds / 60}m"
        diffDuration.seconds != 0L -> "${diffDuration.seconds}s"
        else -> ""
    }
}

package com.valmedex.support.helper.extensions.time

import com.valmedex.support.helper.extensions.android.locale as deviceLocale
import java.util.Locale
import org.threeten.bp.DateTimeException
import unnamed.bf1
import unnamed.c67
import unnamed.d67
import unnamed.g46
import unnamed.j74
import unnamed.jf1
import unnamed.jv1
import unnamed.k63
import unnamed.l57
import unnamed.le1
import unnamed.n67
import unnamed.po0
import unnamed.pq7
import unnamed.rp3
import unnamed.sh4
import unnamed.sm0
import unnamed.sx6
import unnamed.tn4
import unnamed.tp3
import unnamed.wm0
import unnamed.wp3
import unnamed.wq3

fun Long.toLocalDateTime(): tp3 {
    return n67.u(k63.o(this), c67.q()).c
}

fun Long.toLocalDate(): rp3 {
    return n67.u(k63.o(this), c67.q()).c.c
}

fun Long.toZonedDateTime(): n67 {
    return n67.u(k63.o(this), c67.q())
}

fun n67.toEpochUTCMillis(): Long {
    return atUTC().p().t()
}

/**
 * Only the seconds within the current minute, so 125_000 gives 125 s, and 125 % 60 = 5.
 */
fun Long.toSeconds() = ((this / 1000) % 60).toInt()

/**
 * Only the minutes within the current hour, so 3_725_000 gives 62 min, and 62 % 60 = 2.
 */
fun Long.toMinutes() = ((this / 60000) % 60).toInt()

/**
 * Hours never wrap, so 90_000_000 gives 25.
 */
fun Long.toHours() = (this / 3600000).toInt()

fun jf1.daysUntil(other: jf1): Int {
    // Adding 7 before the modulo keeps a smaller other value from giving a negative result; for
    // values 5 and 2, (7 + (2 - 5)) % 7 = 4.
    return ((7 + (other.j() - j())) % 7)
}

fun l57.atStartOfMonth(): rp3 = rp3.F(c, v, 1)


fun daysOfWeek(
    firstDayOfWeek: jf1 = firstDayOfWeekFromLocale(),
): List<jf1> {
    val daysOfWeek = jf1.entries
    // The list is rotated so firstDayOfWeek comes first; ordinal 1 gives entries 1..6 followed by
    // entry 0.
    val secondPartRange = firstDayOfWeek.ordinal until daysOfWeek.size
    // With ordinal 0 this range is empty and the natural order is returned.
    val firstPartRange = 0 until firstDayOfWeek.ordinal
    return daysOfWeek.slice(secondPartRange) + daysOfWeek.slice(firstPartRange)
}

val rp3.yearMonth: l57
    get() = l57.p(c, j74.p(v.toInt()).m())

val rp3.firstMonthDate: rp3
    get() = R(wq3.y)

val rp3.lastMonthDate: rp3
    get() = R(wq3.z)

val l57.nextMonth: l57
    get() = r(1)

val l57.previousMonth: l57
    get() = r(-1)

fun firstDayOfWeekFromLocale(): jf1 = sx6.b(deviceLocale).c

fun rp3.isWeekend() = u() == jf1.SATURDAY || u() == jf1.SUNDAY

fun l57.displayText(short: Boolean = false): String {
    return "${
        j74.p(v).displayText(short)
    } $c"
}

fun j74.displayText(short: Boolean = true, locale: Locale = com.valmedex.support.helper.extensions.android.locale): String {
    val style = if (short) g46.SHORT_STANDALONE else g46.FULL
    return bf1().i(sm0.MONTH_OF_YEAR, style)
        .r(locale).a(this)
}

fun jf1.displayText(
    uppercase: Boolean = false,
    locale: Locale = com.valmedex.support.helper.extensions.android.locale,
    forceShort: Boolean = false,
): String {
    val style = g46.SHORT_STANDALONE
    return bf1().i(sm0.DAY_OF_WEEK, style)
        .r(locale).a(this).let {
            if (uppercase) it.uppercase(locale) else it
        }.let {
            // The cut comes after uppercasing and keeps at most 3 characters; shorter names stay
            // whole.
            if (forceShort) it.take(3) else it
        }
}

fun rp3.dayTag() = this.hashCode()

fun checkDateRange(startDate: rp3, endDate: rp3) {
    // check throws IllegalStateException with this message when the comparison is negative.
    check(endDate.o(startDate) >= 0) {
        "startDate: $startDate is greater than endDate: $endDate"
    }
}

fun checkDateRange(startMonth: l57, endMonth: l57) {
    // The c values decide alone unless they are equal; only then is the v difference checked.
    check(
        ((endMonth.c - startMonth.c).takeIf { it == 0 }?.let { endMonth.v - startMonth.v }
            ?: (endMonth.c - startMonth.c)) >= 0
    ) {
        "startMonth: $startMonth is greater than endMonth: $endMonth"
    }
}

fun rp3.isBetween(
    startDate: rp3,
    endDate: rp3,
) = !x(startDate) && x(endDate.L(1))


fun rp3.toEpochMillis(): Long {
    return n67.v(tp3.r(this, wp3.X), c67.q(), null).p().t()
}

fun tp3.checkExpiration(): Boolean {
    val clock = po0(c67.q())
    val instant = k63.o(System.currentTimeMillis())
    val offset = clock.c.n().a(instant)
    val current = tp3.s(instant.c, instant.v, offset)

    return this.q(current)
}

fun tp3.toEpochMillis(): Long {
    return n67.v(this, c67.q(), null).p().t()
}


fun tp3.atUTC(): tp3 {
    return n67.v(this, c67.q(), null).y(d67.z).c
}

fun tp3.utcToZoned(): tp3 {
    val utcDateTime = sh4(this, d67.z)
    val localDateTime = utcDateTime.c
    return n67.q(localDateTime.m(utcDateTime.v), localDateTime.v.x, c67.q()).c
}

fun tp3.withZeroTime(): tp3 {
    val timeZero = this.v.D(0)
    val withZeroHour = this.y(this.c, timeZero)

    var timeNoMinutes = withZeroHour.v
    if (timeNoMinutes.v != 0.toByte()) {
        sm0.MINUTE_OF_HOUR.h(0)
        timeNoMinutes = wp3.n(timeNoMinutes.c.toInt(), 0, timeNoMinutes.w.toInt(), timeNoMinutes.x)
    }
    val withZeroMinute = withZeroHour.y(withZeroHour.c, timeNoMinutes)

    var timeNoSeconds = withZeroMinute.v
    if (timeNoSeconds.w != 0.toByte()) {
        sm0.SECOND_OF_MINUTE.h(0)
        timeNoSeconds = wp3.n(timeNoSeconds.c.toInt(), timeNoSeconds.v.toInt(), 0, timeNoSeconds.x)
    }
    val withZeroSecond = withZeroMinute.y(withZeroMinute.c, timeNoSeconds)

    return withZeroSecond.y(withZeroSecond.c, withZeroSecond.v.E(0))
}

fun n67.toEpochMillis(): Long {
    return this
        .atLocalZone()
        .p().t()
}

fun n67.checkExpiration(): Boolean {
    return this.n(n67.t())
}

fun n67.isBetween(
    startDate: n67,
    endDate: n67,
) = !this.n(startDate) && this.n(endDate.x(endDate.c.u(1)))

fun n67.isInLastWeek(): Boolean {
    val nowDate = n67.t()
    val today = nowDate.c
    // Only the date part is moved back by N(-1); the time part v is kept.
    val oneWeekAgo = nowDate.x(today.y(today.c.N(-1), today.v))
    return this.isBetween(oneWeekAgo, nowDate)
}

fun n67.getTimeAgo(): String {
    val date = this.c.c
    val nowDate = n67.t().c.c
    var months: Long
    var days: Int

    // calendar difference between the two dates in years, months and days
    val between = rp3.s(nowDate)
    months = between.w() - date.w()
    days = between.w - date.w
    // When months and days have opposite signs, one month is moved into days so both share a sign.
    if (months > 0 && days < 0) {
        months--
        val tempDate = date.M(months)
        days = (between.m() - tempDate.m()).toInt()

    } else if (months < 0 && days > 0) {
        months++
        days -= between.z().toInt()
    }
    // Integer division truncates toward zero, so 14 months gives 1 year and 2 months, and -14
    // gives -1 and -2.
    val years = months / 12
    months %= 12
    val tn = tn4.a(
        pq7.H(years),
        months.toInt(),
        days
    )

    // exact difference in seconds and nanoseconds
    val b1: n67 = this
    val b2: n67 = n67.t()
    var seconds = b1.a(b2, wm0.SECONDS)
    var nanos = 0L
    if (b1.c(sm0.NANO_OF_SECOND) && b2.c(sm0.NANO_OF_SECOND)) {
        try {
            val startNanos = b1.h(sm0.NANO_OF_SECOND)
            nanos = b2.h(sm0.NANO_OF_SECOND) - startNanos
            // The nanosecond part is brought to the sign of seconds, so 5 s and -300_000_000 ns
            // become 5 s and 700_000_000 ns.
            if (seconds > 0 && nanos < 0) {
                nanos += 1_000_000_000L
            } else if (seconds < 0 && nanos > 0) {
                nanos -= 1_000_000_000L
            } else if (seconds == 0L && nanos != 0L) {
                try {
                    // With no whole-second gap, b2 is given b1's nanos before the seconds are
                    // measured again.
                    seconds = b1.a(b2.d(startNanos, sm0.NANO_OF_SECOND), wm0.SECONDS)
                } catch (e: DateTimeException) {
                    // keep the whole-second difference
                } catch (e: ArithmeticException) {
                    // keep the whole-second difference
                }
            }
        } catch (e: DateTimeException) {
            // If the nano field cannot be read, only whole seconds count.
            nanos = 0L
        } catch (e: ArithmeticException) {
            nanos = 0L
        }
    }
    val diffDuration = jv1.c(seconds, nanos)

    // formatters switched to the app locale unless they already use it
    val builder = le1.b("dd MMM").let {
        val locale = deviceLocale
        if (it.b != locale) le1(it.a, locale, it.c, it.d, it.e) else it
    }
    val ff = le1.b("dd MMM yyyy").let {
        val locale = deviceLocale
        if (it.b != locale) le1(it.a, locale, it.c, it.d, it.e) else it
    }
    // Larger units win. A year gap shows the full date, a month gap or more than 7 days shows day
    // and month, and a zero gap gives an empty string. 5400 s shows "1h".
    return when {
        tn.c != 0 -> r(ff)
        tn.v != 0 -> r(builder)
        tn.w != 0 -> if (tn.w > 7) r(builder) else "${tn.w}d"
        diffDuration.c / 3600 != 0L -> "${diffDuration.c / 3600}h"
        diffDuration.c / 60 != 0L -> "${diffDuration.c / 60}m"
        diffDuration.c != 0L -> "${diffDuration.c}s"
        else -> ""
    }
}

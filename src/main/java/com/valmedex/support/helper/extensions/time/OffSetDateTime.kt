package com.valmedex.support.helper.extensions.time

import unnamed.sh4
import unnamed.sm0
import unnamed.wp3

fun sh4.withZeroTime(): sh4 {
    val old = this
    // These are the same steps as the tp3 version, but each rebuild passes the original v along
    // with the new c.
    val timeZero = old.c.v.D(0)
    val withZeroHour = old.o(old.c.y(old.c.c, timeZero), old.v)

    var timeNoMinutes = withZeroHour.c.v
    // The time is only rebuilt when the field is nonzero, and an already zero field is left
    // untouched.
    if (timeNoMinutes.v != 0.toByte()) {
        sm0.MINUTE_OF_HOUR.h(0)
        timeNoMinutes = wp3.n(timeNoMinutes.c.toInt(), 0, timeNoMinutes.w.toInt(), timeNoMinutes.x)
    }
    val withZeroMinute = withZeroHour.o(
        withZeroHour.c.y(withZeroHour.c.c, timeNoMinutes),
        withZeroHour.v
    )

    var timeNoSeconds = withZeroMinute.c.v
    if (timeNoSeconds.w != 0.toByte()) {
        sm0.SECOND_OF_MINUTE.h(0)
        timeNoSeconds = wp3.n(timeNoSeconds.c.toInt(), timeNoSeconds.v.toInt(), 0, timeNoSeconds.x)
    }
    val withZeroSecond = withZeroMinute.o(
        withZeroMinute.c.y(withZeroMinute.c.c, timeNoSeconds),
        withZeroMinute.v
    )

    return withZeroSecond.o(
        withZeroSecond.c.y(withZeroSecond.c.c, withZeroSecond.c.v.E(0)),
        withZeroSecond.v
    )
}

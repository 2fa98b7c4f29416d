/*
 * Resets an OffsetDateTime to midnight of its own date while keeping its offset.
 */
package com.valmedex.support.helper.extensions.time

import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime as sh4

/**
 * Hour, minute, second and nanosecond are zeroed in turn, each rebuild carrying the previous
 * offset, so 15:42:10.5+02:00 becomes 00:00+02:00 on the same date.
 */
fun sh4.withZeroTime(): sh4 {
    val old = this
    // These are the same steps as the LocalDateTime version, each rebuild keeping the offset.
    val timeZero = old.toLocalTime().withHour(0)
    val withZeroHour = sh4.of(LocalDateTime.of(old.toLocalDate(), timeZero), old.offset)

    val timeNoMinutes = withZeroHour.toLocalTime().withMinute(0)
    val withZeroMinute = sh4.of(LocalDateTime.of(withZeroHour.toLocalDate(), timeNoMinutes), withZeroHour.offset)

    val timeNoSeconds = withZeroMinute.toLocalTime().withSecond(0)
    val withZeroSecond = sh4.of(LocalDateTime.of(withZeroMinute.toLocalDate(), timeNoSeconds), withZeroMinute.offset)

    return sh4.of(
        LocalDateTime.of(withZeroSecond.toLocalDate(), withZeroSecond.toLocalTime().withNano(0)),
        withZeroSecond.offset
    )
}

/*
 * Pairs optional start and end instants with optional local date-times that default to null.
 */
package unnamed

import java.time.Instant
import java.time.LocalDateTime

data class TimeRange5(
    val start: Instant?,
    val end: Instant?,
    val startLocal: LocalDateTime? = null,
    val endLocal: LocalDateTime? = null,
)

/*
 * Holds a start and end Instant plus an order number, and rejects reversed ranges at construction.
 * Equality and hashing both use all three fields.
 */
package unnamed

import java.time.Instant

class TimeRange6(val startTime: Instant, val endTime: Instant, val order: Int) {
    init {
        // Equal instants also fail, because isBefore is strict: start equal to end throws
        // IllegalArgumentException.
        require(startTime.isBefore(endTime)) { "startTime must be before endTime." }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeRange6) return false
        // Two ranges with identical times but different order are not equal.
        if (order != other.order) return false
        if (startTime != other.startTime) return false
        return endTime == other.endTime
    }

    // Hash combines order first, then startTime, then endTime
    override fun hashCode(): Int {
        var result = order.hashCode()
        result = 31 * result + startTime.hashCode()
        return 31 * result + endTime.hashCode()
    }
}

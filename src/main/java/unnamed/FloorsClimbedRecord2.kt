/*
 * Holds the floors climbed over a time interval, with optional zone offsets and metadata.
 * Construction rejects invalid values, and equality compares all six fields. For example, a record
 * with floors 3.0 and startTime equal to endTime fails, because isBefore is strict.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

/**
 * Number of floors climbed between a start time and a later end time.
 */
class FloorsClimbedRecord2(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    /** Number of floors climbed. */
    val floors: Double,
    val metadata: DataFileInfo
) {
    init {
        // floors goes through two validator checks, one against zero and one against an upper
        // bound of 1000000.0.
        RecordValidator.requireNonNegative(floors, "floors")
        RecordValidator.requireNotMore(floors, 1000000.0, "floors")
        // require throws IllegalArgumentException with this message if the start is not strictly
        // earlier than the end.
        require(startTime.isBefore(endTime)) { "startTime must be before endTime." }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FloorsClimbedRecord2) return false
        if (floors != other.floors) return false
        if (startTime != other.startTime) return false
        if (startZoneOffset != other.startZoneOffset) return false
        if (endTime != other.endTime) return false
        if (endZoneOffset != other.endZoneOffset) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // startTime is left out of the hash. This stays consistent with equals, because equal
        // records still produce equal hashes. A null offset adds 0.
        var i: Int = floors.hashCode()
        i = (31 * i) + (startZoneOffset?.hashCode() ?: 0)
        i = (31 * i) + endTime.hashCode()
        i = (31 * i) + (endZoneOffset?.hashCode() ?: 0)
        return (31 * i) + metadata.hashCode()
    }

    companion object {
        init {
            // Total floors aggregation: only its type and converter are built here
            AggregationType.TOTAL
            DoubleConverter()
        }
    }
}

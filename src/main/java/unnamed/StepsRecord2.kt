/*
 * Holds a step count over a time interval with optional zone offsets and metadata; construction
 * validates the values, and the companion registers a total aggregate for steps.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

class StepsRecord2(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val count: Long,
    val metadata: DataFileInfo
) {

    init {
        // count is checked against 1 and 1,000,000 before the interval is checked.
        RecordValidator.requireNotLess(count, 1L, "count")
        RecordValidator.requireNotMore(count, 1000000L, "count")
        // Equal start and end times fail too, since isBefore is strict.
        require(startTime.isBefore(endTime)) { "startTime must be before endTime." }
    }

    companion object {
        init {
            // Registers the TOTAL aggregate of the step count
            AggregationRegistry.register("Steps", AggregationType.TOTAL, "count")
        }
    }

    /**
     * Equality compares all six fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepsRecord2) return false
        if (count != other.count) return false
        if (startTime != other.startTime) return false
        if (startZoneOffset != other.startZoneOffset) return false
        if (endTime != other.endTime) return false
        if (endZoneOffset != other.endZoneOffset) return false
        if (metadata != other.metadata) return false
        return true
    }

    override fun hashCode(): Int {
        var result = count.hashCode()
        result = 31 * result + (startZoneOffset?.hashCode() ?: 0)
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (endZoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }
}

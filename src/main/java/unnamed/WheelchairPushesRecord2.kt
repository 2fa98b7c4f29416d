/*
 * An immutable count of wheelchair pushes over a time interval, with optional zone offsets and
 * metadata. The constructor checks the count range and that the interval runs forward, and
 * equality is based on values.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

public class WheelchairPushesRecord2(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,

    public val count: Long,

    val metadata: DataFileInfo) {

    init {
        // The count is checked by RecordValidator against zero and against an upper bound of
        // 1000000, and the field name is passed along for reporting.
        RecordValidator.requireNonNegative(count, COUNT_FIELD_NAME)
        RecordValidator.requireNotMore(count, 1000000L, COUNT_FIELD_NAME)

        // Equal start and end times are rejected as well, so a zero-length interval throws
        // IllegalArgumentException.
        require(startTime.isBefore(endTime)) { "startTime must be before endTime." }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WheelchairPushesRecord2) {
            return false
        }

        // Two records are equal only when the count, both times, both offsets and the metadata all
        // match.
        return (
                (count == other.count) &&
                        (startTime == other.startTime) &&
                        (startZoneOffset == other.startZoneOffset) &&
                        (endTime == other.endTime) &&
                        (endZoneOffset == other.endZoneOffset) &&
                        (metadata == other.metadata))
    }

    /**
     * startTime is not part of the hash. Records that are equal still hash alike because equals
     * compares every hashed field, and a null offset hashes to 0.
     */
    override fun hashCode(): Int {
        var result = count.hashCode()
        result = 31 * result + startZoneOffset.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + endZoneOffset.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }


    public companion object {
        private const val COUNT_FIELD_NAME = "count"
    }
}

/*
 * Immutable cadence sample that pairs an Instant with a revolutions-per-minute value, checked
 * against bounds on construction and compared by value.
 */
package unnamed

import java.time.Instant

class RevolutionsSample(
    /**
     * Time of the measurement.
     */
    val time: Instant,
    /**
     * Revolutions per minute.
     */
    val revolutionsPerMinute: Double,
) {

    init {
        RecordValidator.requireNonNegative(revolutionsPerMinute, "revolutionsPerMinute")
        // upper bound accepted for the cadence value
        RecordValidator.requireNotMore(revolutionsPerMinute, 10000.0, "revolutionsPerMinute")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RevolutionsSample) {
            return false
        }
        if (time != other.time) {
            return false
        }
        return revolutionsPerMinute == other.revolutionsPerMinute
    }

    /**
     * Combines the fields as time.hashCode() * 31 + revolutionsPerMinute.hashCode(), from the same
     * two fields that equals compares.
     */
    override fun hashCode(): Int {
        val result = time.hashCode() * 31
        return revolutionsPerMinute.hashCode() + result
    }
}

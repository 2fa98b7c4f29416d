/*
 * Immutable heart-rate-variability sample with an instant, an optional zone offset and metadata.
 * Its value is range-checked on construction, and its equality and hash cover all four fields.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

public class HeartRateVariabilityRecord(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    public val heartRateVariabilityMillis: Double,
    val metadata: Metadata
) {

    init {
        // The lower bound 1.0 and the upper bound 200.0 are handed to RecordValidator.
        RecordValidator.requireNotLess(heartRateVariabilityMillis, 1.0, "heartRateVariabilityMillis")
        RecordValidator.requireNotMore(heartRateVariabilityMillis, 200.0, "heartRateVariabilityMillis")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeartRateVariabilityRecord) return false
        return this.heartRateVariabilityMillis == other.heartRateVariabilityMillis && this.time == other.time && this.zoneOffset == other.zoneOffset && this.metadata == other.metadata
    }

    override fun hashCode(): Int {
        // Folds the fields in order with multiplier 31, as in 31*(31*(31*a+b)+c)+d, where Int
        // overflow wraps and a null offset counts as 0.
        var result = heartRateVariabilityMillis.hashCode()
        result = 31 * result
        result = result + time.hashCode()
        result = 31 * result
        result = result + (zoneOffset?.hashCode() ?: 0)
        result = 31 * result
        result = result + metadata.hashCode()
        return result
    }
}

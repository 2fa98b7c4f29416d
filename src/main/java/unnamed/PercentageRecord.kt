/*
 * Represents a percentage measured at an instant, with an optional zone offset and metadata.
 * Construction rejects a value that is not finite, is negative, or is above 100, so 100.0 is
 * accepted and 100.1 throws. Equality and the hash code cover all four properties.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

public class PercentageRecord(
    public val time: Instant,
    public val zoneOffset: ZoneOffset?,
    public val percentage: Percentage,
    public val metadata: Metadata,
) {

    init {
        val value = percentage.value
        require(value.isFinite()) { "percentage must be finite" }
        RecordValidator.requireNonNegative(value, "percentage")
        RecordValidator.requireNotMore(value, 100.0, "percentage")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentageRecord) return false

        if (percentage != other.percentage) return false
        if (time != other.time) return false
        if (zoneOffset != other.zoneOffset) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the percentage's numeric value, while equals compares the
        // percentage objects themselves.
        var result = percentage.value.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + (zoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }
}

/*
 * Value record pairing a percentage with a time, an optional zone offset and metadata. The
 * constructor rejects out-of-range percentages, and equality and hashing cover all four fields.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

class PercentageSample(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    val percentage: Percentage,
    val metadata: DataFileInfo
) {

    companion object {
        /**
         * Upper bound checked by init; shared by every instance.
         */
        @JvmField
        val MAX_PERCENTAGE = Percentage(100.0)
    }

    init {
        // The percentage has to stay within 0..100
        RecordValidator.requireNonNegative(percentage.value, "percentage")
        RecordValidator.requireNotMore(percentage, MAX_PERCENTAGE, "percentage")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentageSample) return false

        if (percentage != other.percentage) return false
        if (time != other.time) return false
        if (zoneOffset != other.zoneOffset) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = percentage.value.hashCode()
        result = 31 * result + time.hashCode()
        // A null zone offset contributes 0. Each field is folded in with the usual multiply-by-31
        // step, so equal samples hash equally.
        result = 31 * result + (zoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }
}

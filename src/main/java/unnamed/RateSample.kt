/*
 * Holds one rate reading at an instant, with an optional zone offset and file metadata. Its rate
 * is validated at construction, and equality compares all four fields by value.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

class RateSample(
    val time: Instant,
    val offset: ZoneOffset?,
    val rate: Double,
    val metadata: DataFileInfo
) {
    init {
        RecordValidator.requireNonNegative(rate, "rate")
        RecordValidator.requireNotMore(rate, 1000.0, "rate")
    }

    /** Returns true, if [other] is [RateSample] with same values, otherwise false.  */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RateSample) return false
        return (rate == other.rate &&
                time == other.time &&
                offset == other.offset &&
                metadata == other.metadata)
    }

    /**
     * Folds the four fields with multiplier 31, counting a null offset as 0, so samples that
     * equals accepts get the same hash.
     */
    override fun hashCode() = ((rate.hashCode() * 31 + time.hashCode()) * 31 + (offset?.hashCode()
        ?: 0)) * 31 + metadata.hashCode()
}

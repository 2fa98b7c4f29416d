package unnamed

import java.time.Instant

/**
 * A single point of heart rate as sampled over time.
 *
 * @param time Time of the measurement.
 * @param beatsPerMinute The beats per minute value. Valid range: 1-300.
 *
 */
class HeartRateSample(
    val time: Instant,
    val beatsPerMinute: Long
) {

    /**
     * Rejects rates outside 1 to 300 at construction, so 0 and 301 both throw and every instance
     * holds a rate in range.
     */
    init {
        RecordValidator.requireNotLess(beatsPerMinute, 1L, "beatsPerMinute")
        RecordValidator.requireNotMore(beatsPerMinute, 300L, "beatsPerMinute")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeartRateSample) return false

        if (time != other.time) return false
        if (beatsPerMinute != other.beatsPerMinute) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same fields equals compares, keeping equal samples on equal hash codes.
        var result = time.hashCode()
        result = 31 * result + beatsPerMinute.hashCode()
        return result
    }
}

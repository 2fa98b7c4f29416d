package unnamed

import java.time.Instant
import java.time.ZoneOffset

/**
 * A single temperature measurement.
 *
 * @param time When the measurement was taken.
 * @param zoneOffset UTC offset of [time], if known.
 * @param temperature Temperature measurement.
 * @param sequence Sequence number of the measurement.
 * @param metadata Metadata of the measurement.
 */
public class TemperatureRecord2(
    public val time: Instant,
    public val zoneOffset: ZoneOffset?,
    public val temperature: Temperature,
    public val sequence: Int,
    public val metadata: Metadata,
    ) {

    /**
     * Two records are equal only when all five fields match. A null offset equals only another
     * null offset.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemperatureRecord2) return false

        if (temperature != other.temperature) return false
        if (sequence != other.sequence) return false
        if (time != other.time) return false
        if (zoneOffset != other.zoneOffset) return false
        if (metadata != other.metadata) return false
        return true
    }

    /**
     * Combines exactly the fields equals compares, using factor 31. Both methods must change
     * together.
     */
    override fun hashCode(): Int {
        var result = temperature.hashCode()
        result = 31 * result + sequence
        result = 31 * result + time.hashCode()
        // A null offset contributes 0.
        result = 31 * result + (zoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }
}

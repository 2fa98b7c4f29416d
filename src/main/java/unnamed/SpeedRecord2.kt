/*
 * Holds one speed series with read-only properties. Construction rejects a start after the end,
 * and equality and hashing compare all six properties. Initializing the class registers average,
 * minimum and maximum speed aggregations under SpeedSeries.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

/**
 * Speed series between [startTime] and [endTime] with its samples and
 * metadata.
 */
public class SpeedRecord2(
    public val startTime: Instant,
    public val startZoneOffset: ZoneOffset?,
    public val endTime: Instant,
    public val endZoneOffset: ZoneOffset?,
    public val samples: List<*>,
    public val metadata: DataFileInfo,
) {
    init {
        // Equal start and end times pass, so a zero-length series is allowed; a start one second
        // after the end throws IllegalArgumentException.
        require(!startTime.isAfter(endTime)) { "startTime must not be after endTime." }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeedRecord2) return false

        if (startTime != other.startTime) return false
        if (startZoneOffset != other.startZoneOffset) return false
        if (endTime != other.endTime) return false
        if (endZoneOffset != other.endZoneOffset) return false
        if (samples != other.samples) return false
        if (metadata != other.metadata) return false

        return true
    }

    @Override
    public override fun hashCode(): Int {
        // Folds the properties with the multiplier 31 in the same order as equals; a null offset
        // adds 0, so equal records always hash alike.
        var result = startTime.hashCode()
        result = 31 * result + (startZoneOffset?.hashCode() ?: 0)
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (endZoneOffset?.hashCode() ?: 0)
        result = 31 * result + samples.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    public companion object {
        /**
         * Upper bound of one million metres per second; this class does not check samples against
         * it.
         */
        public val MAX_SPEED: UnitQuantity = UnitQuantity(1000000.0, MeasureUnit.METERS_PER_SECOND)

        /**
         * Runs once, when SpeedRecord2 is first initialized; each call registers the speed field
         * of SpeedSeries for one aggregation type with its own MetricMapper.
         */
        init {
            AggregationRegistry.register(
                "SpeedSeries", AggregationType.AVERAGE, "speed", MetricMapper(2)
            )
            AggregationRegistry.register(
                "SpeedSeries", AggregationType.MINIMUM, "speed", MetricMapper(4)
            )
            AggregationRegistry.register(
                "SpeedSeries", AggregationType.MAXIMUM, "speed", MetricMapper(3)
            )
        }
    }
}

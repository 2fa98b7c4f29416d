/*
 * Holds one height measurement with its time, optional zone offset and metadata, and checks the
 * height against zero and DEFAULT_HEIGHT whenever a record is built. When the companion is first
 * initialized, it registers average, minimum and maximum aggregations on the height field.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

/**
 * A single height measurement taken at [time].
 */
class HeightRecord2(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    val height: Quantity,
    val metadata: DataFileInfo,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeightRecord2) return false
        // All four properties take part; hashCode combines the same four with multiplier 31 and
        // uses 0 for a null zoneOffset, so equal records hash alike.
        return height == other.height && time == other.time && zoneOffset == other.zoneOffset && metadata == other.metadata
    }

    override fun hashCode(): Int = ((height.hashCode() * 31 + time.hashCode()) * 31 + (zoneOffset?.hashCode() ?: 0)) * 31 + metadata.hashCode()

    init {
        // The lower bound is the zero Quantity for the height's own unit; getValue throws if
        // zeroByUnit has no entry for that unit.
        RecordValidator.requireNotLess(height, Quantity.zeroByUnit.getValue(height.unit), "height")
        RecordValidator.requireNotMore(height, DEFAULT_HEIGHT, "height")
    }

    companion object {
        /** Height of 3 meters, checked against each record's height. */
        val DEFAULT_HEIGHT: Quantity = Quantity.meters(3.0)

        init {
            AggregationRegistry.register("Height", AggregationType.AVERAGE, "height", MetricMapper(11))
            AggregationRegistry.register("Height", AggregationType.MINIMUM, "height", MetricMapper(13))
            AggregationRegistry.register("Height", AggregationType.MAXIMUM, "height", MetricMapper(12))
        }
    }
}

/*
 * Holds an elevation gain over a time interval, with optional zone offsets and metadata, and
 * compares by value. Construction fails fast: the elevation must lie within ±1,000,000 m, and
 * startTime must come strictly before endTime. equals and hashCode cover all six fields.
 */
package unnamed

import java.time.Instant
import unnamed.DataFileInfo as RecordMetadata
import java.time.ZoneOffset

class ElevationGainedRecord2(
    @JvmField val startTime: Instant,
    @JvmField val startZoneOffset: ZoneOffset?,
    @JvmField val endTime: Instant,
    @JvmField val endZoneOffset: ZoneOffset?,
    @JvmField val elevation: Quantity,
    @JvmField val metadata: RecordMetadata
) {

    init {
        // The elevation range is checked before the times, so a bad elevation is reported first.
        RecordValidator.requireNotLess(elevation, MIN_ELEVATION, "elevation")
        RecordValidator.requireNotMore(elevation, MAX_ELEVATION, "elevation")
        // isBefore is strict, so equal start and end instants throw IllegalArgumentException.
        require(startTime.isBefore(endTime)) { "startTime must be before endTime." }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ElevationGainedRecord2) {
            return false
        }
        if (elevation != other.elevation) {
            return false
        }
        if (startTime != other.startTime) {
            return false
        }
        if (startZoneOffset != other.startZoneOffset) {
            return false
        }
        if (endTime != other.endTime) {
            return false
        }
        if (endZoneOffset != other.endZoneOffset) {
            return false
        }
        if (metadata != other.metadata) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each field is added and then multiplied by 31, and a null offset adds 0. Metadata is
        // added last without a multiply.
        var result = elevation.hashCode() * 31
        result = (result + startTime.hashCode()) * 31
        result = (result + (startZoneOffset?.hashCode() ?: 0)) * 31
        result = (result + endTime.hashCode()) * 31
        result = (result + (endZoneOffset?.hashCode() ?: 0)) * 31
        return metadata.hashCode() + result
    }

    companion object {
        @JvmField
        val MIN_ELEVATION = Quantity.meters(-1000000.0)

        @JvmField
        val MAX_ELEVATION = Quantity.meters(1000000.0)

        /**
         * The adapter is built and discarded once, when the companion is first initialized.
         */
        init {
            DoubleFunctionAdapter(UnitConversionFunction(9))
        }
    }
}

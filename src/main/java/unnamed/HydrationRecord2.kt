/*
 * Holds a hydration volume taken over a time interval, with optional start and end UTC offsets and
 * metadata, and checks it on construction. The init block rejects volumes below zero liters or
 * above DEFAULT_VOLUME, and intervals whose start is not strictly before the end, so an equal
 * start and end fails. equals and hashCode cover the same six fields.
 */
package unnamed

import androidx.health.connect.client.units.Volume
import java.time.Instant
import java.time.ZoneOffset

/**
 * Captures the hydration volume consumed.
 *
 *
 * Each record represents a measurement from a time interval.
 */
class HydrationRecord2(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    /**
     * Volume of water consumed.
     */
    val volume: Volume,
    val metadata: DataFileInfo
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is HydrationRecord2) {
            return false
        } else {
            if (volume != other.volume) {
                return false
            } else if (startTime != other.startTime) {
                return false
            } else if (startZoneOffset != other.startZoneOffset) {
                return false
            } else if (endTime != other.endTime) {
                return false
            } else if (endZoneOffset != other.endZoneOffset) {
                return false
            } else {
                return metadata == other.metadata
            }
        }
    }

    override fun hashCode(): Int {
        var uni: Int = volume.hashCode()
        uni = uni * 31 + startTime.hashCode()
        // Null offsets count as 0 here, matching equals, which treats two null offsets as equal.
        uni = uni * 31 + (startZoneOffset?.hashCode() ?: 0)
        uni = uni * 31 + endTime.hashCode()
        uni = uni * 31 + (endZoneOffset?.hashCode() ?: 0)
        uni = uni * 31 + metadata.hashCode()
        return uni
    }

    init {
        RecordValidator.requireNotLess(
            volume,
            Volume.liters(0.0), // zero is the minimum in every unit
            "volume"
        )
        RecordValidator.requireNotMore(volume, DEFAULT_VOLUME, "volume")
        // require throws IllegalArgumentException with this message, so no record can exist with
        // endTime at or before startTime.
        require(startTime.isBefore(endTime)) { "startTime must be before endTime." }
    }

    companion object {
        /**
         * Upper limit of 100 liters checked in init; it lives in the companion, so it exists
         * before any record is built.
         */
        @JvmField
        val DEFAULT_VOLUME: Volume = Volume.liters(
            100.0
        )
    }
}

package unnamed

import java.time.Instant

/**
 * Represents a location sample.
 *
 * @param time The time when the location was recorded.
 * @param latitude Latitude in degrees, range -90 to 90
 * @param longitude Longitude in degrees, range -180 to 180
 * @param horizontalAccuracy Horizontal accuracy, nullable
 * @param verticalAccuracy Vertical accuracy, nullable
 * @param courseAccuracy Course accuracy, nullable
 */
public class LocationSample(
    public val time: Instant,
    public val latitude: Double,
    public val longitude: Double,
    public val horizontalAccuracy: Quantity?,
    public val verticalAccuracy: Quantity?,
    public val courseAccuracy: Quantity?,
) {
    /**
     * Latitude must lie in -90..90 and longitude in -180..180. The checks run in init, so every
     * constructed sample has been through them.
     */
    init {
        RecordValidator.requireNotLess(latitude, -90.0, "latitude")
        RecordValidator.requireNotMore(latitude, 90.0, "latitude")

        RecordValidator.requireNotLess(longitude, -180.0, "longitude")
        RecordValidator.requireNotMore(longitude, 180.0, "longitude")

        if (horizontalAccuracy != null) {
            // A null accuracy is allowed and skipped. A present one is compared with the zero of
            // its own unit, so getValue throws if zeroByUnit has no entry for that unit.
            // courseAccuracy is never range-checked.
            RecordValidator.requireNotLess(horizontalAccuracy, Quantity.zeroByUnit.getValue(horizontalAccuracy.unit), "horizontalAccuracy")
        }
        if (verticalAccuracy != null) {
            RecordValidator.requireNotLess(verticalAccuracy, Quantity.zeroByUnit.getValue(verticalAccuracy.unit), "verticalAccuracy")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationSample) return false

        if (time != other.time) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (horizontalAccuracy != other.horizontalAccuracy) return false
        if (verticalAccuracy != other.verticalAccuracy) return false
        if (courseAccuracy != other.courseAccuracy) return false

        return true
    }

    /**
     * This hashes the same six fields that equals compares. A null accuracy contributes 0.
     */
    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (horizontalAccuracy?.hashCode() ?: 0)
        result = 31 * result + (verticalAccuracy?.hashCode() ?: 0)
        result = 31 * result + (courseAccuracy?.hashCode() ?: 0)
        return result
    }
}

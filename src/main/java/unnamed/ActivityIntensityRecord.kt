/*
 * Holds one activity intensity reading at an instant, with an optional UTC offset and metadata,
 * and compares records by value. equals and hashCode use the same four fields, so equal records
 * also hash alike.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

class ActivityIntensityRecord(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    /**
     * Activity intensity value.
     */
    val intensity: Int,
    val metadata: DataFileInfo
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ActivityIntensityRecord) {
            return false
        } else {
            if (intensity != other.intensity) {
                return false
            } else if (time != other.time) {
                return false
            } else if (zoneOffset != other.zoneOffset) {
                return false
            } else {
                return metadata == other.metadata
            }
        }
    }

    override fun hashCode(): Int {
        var uni: Int = intensity.hashCode()
        uni = uni * 31 + time.hashCode()
        // A null offset counts as 0, so it still yields a stable hash.
        uni = uni * 31 + (zoneOffset?.hashCode() ?: 0)
        uni = uni * 31 + metadata.hashCode()
        return uni
    }

    companion object {
        @JvmField
        val INTENSITY_BY_NAME: Map<String, Int> = mapOf(
            "light" to 1,
            "medium" to 2,
            "heavy" to 3
        )
        /**
         * Reverse of INTENSITY_BY_NAME, for example 2 maps to "medium"; if two names shared a
         * value, associate would keep the last one.
         */
        private val INTENSITY_BY_ID: Map<Int, String> = INTENSITY_BY_NAME.entries.associate { it.value to it.key }
    }
}

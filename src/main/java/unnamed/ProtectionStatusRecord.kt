/*
 * Records a count at one instant with an optional zone offset and metadata, and compares records
 * by value across all four fields. The companion maps the two protection state names to their
 * integer codes.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

/**
 * A protection status at a point in time.
 */
class ProtectionStatusRecord(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    val count: Int,
    val metadata: DataFileInfo
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProtectionStatusRecord) return false

        if (count != other.count) return false
        if (time != other.time) return false
        if (zoneOffset != other.zoneOffset) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with a multiplier of 31, and a null offset adds 0.
        var result = count
        result = 31 * result + time.hashCode()
        result = 31 * result + (zoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    companion object {
        val PROTECTION_TYPES: Map<String, Int> =
            mapOf(
                "protected" to 1,
                "unprotected" to 2
            )

        /**
         * The companion's init runs after PROTECTION_TYPES is assigned, because the two are
         * declared in that order. An empty map would throw IllegalArgumentException when the class
         * loads.
         */
        init {
            require(PROTECTION_TYPES.isNotEmpty())
        }
    }
}

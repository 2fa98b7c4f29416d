/*
 * Value object for a measurement at an Instant, with an optional zone offset, an int result code
 * and DataFileInfo metadata. equals and hashCode both cover all four fields.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

/**
 * A measurement taken at a point in time.
 *
 * @param time measurement time
 * @param zoneOffset measurement zone offset
 * @param flags measurement result code
 * @param metadata measurement metadata
 */
class TimedMeasurement(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    val flags:Int,
    val metadata: DataFileInfo
){
    /**
     * A null zoneOffset equals only another null zoneOffset.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimedMeasurement) {
            return false
        }
        if (flags != other.flags) {
            return false
        }
        if (time != other.time) {
            return false
        }
        if (zoneOffset != other.zoneOffset) {
            return false
        }
        if (metadata != other.metadata) {
            return false
        }
        return true
    }

    /**
     * Folds flags, time, offset and metadata with multiplier 31, and a null offset counts as 0;
     * equal objects hash alike because both methods use the same fields.
     */
    override fun hashCode(): Int {
        val flagsHash = flags.hashCode() * 31
        val timeHash = (flagsHash + time.hashCode()) * 31
        val offsetHash = (timeHash + (zoneOffset?.hashCode() ?: 0)) * 31
        return metadata.hashCode() + offsetHash
    }

    companion object{
        @JvmField
        val resultCodes: Map<String, Int> =  mapOf(
            "inconclusive" to 0,
            "positive" to 1,
            "high" to 2,
            "negative" to 3
        )
        /**
         * Runs once when the companion loads, and the returned value is discarded.
         */
        init {
            RecordValidator.invertMap(resultCodes)
        }
    }
}

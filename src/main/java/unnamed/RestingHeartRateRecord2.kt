/*
 * An immutable resting heart rate sample whose rate is checked when it is built and whose equality
 * covers time, offset, rate and metadata.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

class RestingHeartRateRecord2(val time: Instant,
                              val offset: ZoneOffset?,
                              val beatsPerMinute: Long,
                              val metadata: DataFileInfo) {


    /**
     * Passes beatsPerMinute to RecordValidator's non-negative check and its check against 300, so
     * a rejected value fails the constructor.
     */
    init {
        RecordValidator.requireNonNegative(beatsPerMinute, "beatsPerMinute")
        RecordValidator.requireNotMore(beatsPerMinute, 300L, "beatsPerMinute")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestingHeartRateRecord2) return false

        if (beatsPerMinute != other.beatsPerMinute) return false
        if (time != other.time) return false
        if (offset != other.offset) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * Agrees with equals field by field, using the 31 multiplier; a null offset adds 0.
     */
    override fun hashCode(): Int {
        var result = beatsPerMinute.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    companion object {
        /**
         * Runs once when the class is first initialized and registers average, minimum and maximum
         * in bpm under the RestingHeartRate name.
         */
        init {
            AggregationRegistry.register("RestingHeartRate", AggregationType.AVERAGE, "bpm")
            AggregationRegistry.register(
                "RestingHeartRate",
                AggregationType.MINIMUM,
                "bpm"
            )
            AggregationRegistry.register(
                "RestingHeartRate",
                AggregationType.MAXIMUM,
                "bpm"
            )
        }
    }

}

/*
 * Holds a time span with optional zone offsets, a list of samples and metadata, and refuses a
 * start later than its end. Two series are equal only when all six fields match, and the hash
 * covers the same fields. When the class is first initialized, its companion registers average,
 * minimum and maximum aggregations named "rate" for "StepsCadenceSeries".
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

class StepsCadenceSeries(
    val startTime: Instant,
    val startOffset: ZoneOffset?,
    val endTime: Instant,
    val endOffset: ZoneOffset?,
    val samples: List<*>,
    val metadata: DataFileInfo
) {

    init {
        // Equal start and end times are allowed, and only a start strictly after the end throws.
        if (startTime.isAfter(endTime)) {
            throw IllegalArgumentException("startTime must not be after endTime.")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StepsCadenceSeries) {
            return false
        }
        if (startTime != other.startTime) {
            return false
        }
        if (startOffset != other.startOffset) {
            return false
        }
        if (endTime != other.endTime) {
            return false
        }
        if (endOffset != other.endOffset) {
            return false
        }
        if (samples != other.samples) {
            return false
        }
        if (metadata != other.metadata) {
            return false
        }
        return true
    }

    /**
     * This works out to ((((start·31 + startOffset)·31 + end)·31 + endOffset)·31 + samples)·31 +
     * metadata, where a null offset adds 0. It uses the same fields as equals, so equal series
     * give equal hashes.
     */
    override fun hashCode(): Int {
        val startHash = startTime.hashCode() * 31
        val withStartOffset = (startHash + (startOffset?.hashCode() ?: 0)) * 31
        val withEndTime = (withStartOffset + endTime.hashCode()) * 31
        val withSamples = ((withEndTime + (endOffset?.hashCode() ?: 0)) * 31 + samples.hashCode()) * 31
        return metadata.hashCode() + withSamples
    }

    companion object {
        init {
            AggregationRegistry.register("StepsCadenceSeries", AggregationType.AVERAGE, "rate")
            AggregationRegistry.register("StepsCadenceSeries", AggregationType.MINIMUM, "rate")
            AggregationRegistry.register("StepsCadenceSeries", AggregationType.MAXIMUM, "rate")
        }
    }
}

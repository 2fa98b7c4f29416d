/*
 * Holds one body temperature measurement at an instant, with an optional UTC offset, a measurement
 * location code and metadata. The init block copies the constructor values into the declared time,
 * zoneOffset and metadata properties, then rejects temperatures outside MIN_TEMPERATURE to
 * MAX_TEMPERATURE, that is 0.0 to 100.0. equals and hashCode compare the same five fields.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

/**
 * Captures the body temperature.
 *
 * Each record represents a single body temperature measurement.
 */
class TemperatureRecord(
    time: Instant,
    zoneOffset: ZoneOffset?,
    /**
     * Body temperature.
     */
    val temperature: Temperature,
    /** Where on the body the temperature was measured. */
    val measurementLocation: Int,
    metadata: DataFileInfo,
) {
    /**
     * Measurement time.
     */
    val time: Instant

    /**
     * UTC offset for [time].
     */
    val zoneOffset: ZoneOffset?

    /**
     * Metadata.
     */
    val metadata: DataFileInfo

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemperatureRecord) return false

        val record: TemperatureRecord = other
        if (temperature != record.temperature) return false
        if (measurementLocation != record.measurementLocation) return false
        if (time != record.time) return false
        if (zoneOffset != record.zoneOffset) return false
        if (metadata != record.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var uni: Int = temperature.hashCode()
        uni = uni * 31 + measurementLocation.hashCode()
        uni = uni * 31 + time.hashCode()
        // A null offset counts as 0, so two records with no offset hash alike.
        uni = uni * 31 + (zoneOffset?.hashCode() ?: 0)
        uni = uni * 31 + metadata.hashCode()
        return uni
    }

    /**
     * The companion is initialized with the class, so these limits are ready before any instance's
     * init block reads them.
     */
    companion object {
        @JvmField
        val MIN_TEMPERATURE: Temperature = Temperature(0.0)
        @JvmField
        val MAX_TEMPERATURE: Temperature = Temperature(100.0)
    }

    init {
        // These vals have no initializers, so each must be assigned here exactly once, before the
        // checks run.
        this.time = time
        this.zoneOffset = zoneOffset
        this.metadata = metadata
        RecordValidator.requireNotLess(temperature, MIN_TEMPERATURE, "temperature")
        RecordValidator.requireNotMore(temperature, MAX_TEMPERATURE, "temperature")
    }
}

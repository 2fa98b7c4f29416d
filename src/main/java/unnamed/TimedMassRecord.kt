package unnamed

import java.time.Instant
import java.time.ZoneOffset

/**
 * Mass measured at a point in time.
 *
 * @param time Time of the measurement.
 * @param zoneOffset Zone offset at the time of the measurement, if known.
 * @param mass Mass measured.
 * @param metadata Metadata of the record.
 */
class TimedMassRecord(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    val mass: Quantity2,
    val metadata: DataFileInfo,
) {
    companion object {
        val MAX_MASS = Quantity2.kilograms(1000.0)
    }

    /**
     * Mass is checked against the zero of its own unit and against MAX_MASS on every construction,
     * so no out-of-range record is built.
     */
    init {
        RecordValidator.requireNotLess(
            mass,
            Quantity2.zeroByUnit.getValue(mass.unit),
            "mass",
        )
        RecordValidator.requireNotMore(mass, MAX_MASS, "mass")
    }

    /**
     * All four fields take part, so records equal only when time, offset, mass and metadata all
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedMassRecord) return false
        if (mass != other.mass) return false
        if (time != other.time) return false
        if (zoneOffset != other.zoneOffset) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * Uses the same fields as equals, and a null zone offset hashes as 0.
     */
    override fun hashCode(): Int {
        var result = mass.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + (zoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }
}

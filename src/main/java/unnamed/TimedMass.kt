/*
 * Holds a mass reading at an instant, with an optional zone offset and metadata. On construction,
 * the mass is passed to RecordValidator with a lower bound of zero in its own unit and an upper
 * bound of MAX_MASS. Equality compares all four fields.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

class TimedMass(
    val time: Instant,
    val offset: ZoneOffset?,
    val mass: Quantity2,
    val metadata: DataFileInfo
) {
    init {
        RecordValidator.requireNotLess(mass, Quantity2.zeroByUnit.getValue(mass.unit), "mass")
        RecordValidator.requireNotMore(mass, MAX_MASS, "mass")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedMass) return false

        if (mass != other.mass) return false
        if (time != other.time) return false
        if (offset != other.offset) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mass.hashCode()
        result = 31 * result + time.hashCode()
        // A null offset hashes as 0, which matches equals treating two null offsets as equal.
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    companion object {
        val MAX_MASS = Quantity2.kilograms(1000.0)
    }
}

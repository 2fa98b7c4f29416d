package unnamed

import java.time.Instant

/**
 * Represents instantaneous power measurement at [time].
 *
 * @param time Point in time when the power was measured
 * @param power Instantaneous power measurement.
 */
class PowerSample(
    val time: Instant,
    val power: UnitQuantity2,
) {
    /**
     * Each construction checks the power's unit against zero and its value against
     * PowerSampleLimits.limit.
     */
    init {
        RecordValidator.requireNotLess(
            power,
            UnitQuantity2.zeroByUnit.getValue(power.unit),
            "power",
        )
        RecordValidator.requireNotMore(power, PowerSampleLimits.limit, "power")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PowerSample) return false
        if (time != other.time) return false
        if (power != other.power) return false
        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal samples hash alike.
     */
    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + power.hashCode()
        return result
    }
}

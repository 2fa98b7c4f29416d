package unnamed

import java.time.Instant
import java.time.ZoneOffset

/**
 * A basal metabolic rate measured at a single point in time.
 */
class BasalCaloriesBurnedRecord(
        /**
         * The point in time of the measurement.
         */
        val time: Instant,
        val zoneOffset: ZoneOffset?,

        /**
         * The basal metabolic rate measured. Required field. Valid range 0-10000 kilocalories per day.
         */
        val basalMetabolicRate: UnitQuantity2,

        /**
         * Metadata associated with the record.
         */
        val metadata: DataFileInfo
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasalCaloriesBurnedRecord) return false

        // All four properties take part in equality, and hashCode combines the same ones, so equal
        // records hash alike.
        if (basalMetabolicRate != other.basalMetabolicRate) return false
        if (time != other.time) return false
        if (zoneOffset != other.zoneOffset) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = basalMetabolicRate.hashCode()
        result = 31 * result + time.hashCode()
        // A null offset adds 0 to the hash.
        result = 31 * result + (zoneOffset?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    companion object {
        val MAX_BASAL_RATE =
                UnitQuantity2(10000.0, PowerUnit.KILOCALORIES_PER_DAY)

        init {
            // Converter behind the total "energy" aggregate of "BasalCaloriesBurned"
            DoubleFunctionAdapter(UnitConversionFunction(1))
        }
    }


    /**
     * Rejects rates below the zero of the rate's own unit or above 10000 kilocalories per day.
     * getValue throws if that unit has no zero entry.
     */
    init {
        RecordValidator.requireNotLess(
                basalMetabolicRate,
                UnitQuantity2.zeroByUnit.getValue(basalMetabolicRate.unit),
                "bmr"
        )
        RecordValidator.requireNotMore(basalMetabolicRate, MAX_BASAL_RATE, "bmr")
    }
}

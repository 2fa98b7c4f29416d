package unnamed

import java.time.Instant
import java.time.ZoneOffset
import unnamed.DataFileInfo as RecordMetadata

/**
 * Captures the total energy burned between [startTime] and [endTime].
 */
class CaloriesBurnedRecord(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val energy: UnitValue,
    val metadata: RecordMetadata
) {

    /**
     * Equality covers every constructor property, so records with equal values but different
     * metadata are not equal.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is CaloriesBurnedRecord -> false
            energy != other.energy -> false
            startTime != other.startTime -> false
            startZoneOffset != other.startZoneOffset -> false
            endTime != other.endTime -> false
            endZoneOffset != other.endZoneOffset -> false
            metadata != other.metadata -> false
            else -> true
        }

    /**
     * Folds the same fields as equals in a fixed order; the nullable offsets use Kotlin's
     * null-safe hashCode, so a null offset adds 0.
     */
    override fun hashCode(): Int =
        energy.hashCode().times(0x1f)
            .plus(startTime.hashCode())
            .times(0x1f)
            .plus(startZoneOffset.hashCode())
            .times(0x1f)
            .plus(endTime.hashCode())
            .times(0x1f)
            .plus(endZoneOffset.hashCode())
            .times(0x1f)
            .plus(metadata.hashCode())

    /**
     * @param energy Energy burned. Required field. Valid range: not below the zero value of its unit, not above
     * [MAX_ENERGY].
     * @param startTime Start time of this activity.
     * @param startZoneOffset Zone offset of the user when the activity started.
     * @param endTime End time of this activity.
     * @param endZoneOffset Zone offset of the user when the activity finished.
     * @param metadata Metadata to identify the record.
     */
    init {
        // The lower bound is the zero of the energy's own unit, so the comparison stays within
        // that unit.
        RecordValidator.requireNotLess(
                energy,
                UnitValue.zeroByUnit.getValue(energy.unit),
                energyCaloriesField)
        RecordValidator.requireNotMore(energy, MAX_ENERGY, energyCaloriesField)
        // Strict ordering: a record whose start equals its end is rejected.
        require(startTime.isBefore(endTime)) { "startTime must be before endTime." }
    }

    companion object {
        /**
         * Upper bound enforced on every record in init.
         */
        val MAX_ENERGY: UnitValue =
            UnitValue(1000000.0, EnergyUnitType.KILOCALORIES)

        private const val energyCaloriesField = "energy"

        init {
            // Aggregation converter for the "energy" field of the "TotalCaloriesBurned" total
            DoubleFunctionAdapter(UnitConversionFunction(1))
        }
    }
}

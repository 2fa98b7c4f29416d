/*
 * Quantity with a unit whose ordering, equality and hash all use the value multiplied by the
 * unit's factor. For example, with factors 1000 and 1, 1.0 of the first unit equals 1000.0 of the
 * second.
 */
package unnamed

class Measurement2(val value: Double, val unit: MeasurementUnit) : Comparable<Measurement2> {
    override fun compareTo(other: Measurement2): Int {
        // With the same unit, the raw values are compared directly and no scaling is done.
        return if (this.unit == other.unit) value.compareTo(other.value)
        else (this.value * this.unit.factor).compareTo(other.value * other.unit.factor)
    }

    // Measurements in different units are equal when their values scaled by the unit factor match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Measurement2) return false
        return if (unit == other.unit) value == other.value
        else value * unit.factor == other.value * other.unit.factor
    }

    override fun hashCode(): Int {
        // Hashes the scaled value, so measurements that are equal across units also hash equal.
        return (unit.factor * value).hashCode()
    }

    override fun toString(): String {
        return "$value ${unit.label}"
    }

    companion object {
        /**
         * One zero measurement for each unit entry, keyed by that unit.
         */
        val zeroByUnit: Map<MeasurementUnit, Measurement2> = MeasurementUnit.entries.associateWith { Measurement2(0.0, it) }
    }
}

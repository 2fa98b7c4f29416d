/*
 * An energy amount tagged with its unit, whose ordering, equality and hash use the value scaled by
 * the unit's factor.
 */
package unnamed

class UnitValue(
    val value: Double,
    val unit: EnergyUnitType,
) : Comparable<UnitValue> {

    override fun compareTo(other: UnitValue): Int = when (unit) {
        // Equal units compare raw values. Otherwise both sides are scaled: a value 2 with factor 3
        // and a value 6 with factor 1 both become 6 and compare equal.
        other.unit -> value compareTo other.value
        else -> (value * unit.factor) compareTo (other.value * other.unit.factor)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is UnitValue -> false
            unit == other.unit -> value == other.value
            else -> value * unit.factor == other.value * other.unit.factor
        }
    }

    override fun hashCode(): Int {
        return (value * unit.factor).hashCode()
    }

    override fun toString(): String {
        return "$value ${unit.symbol}"
    }

    companion object {

        val zeroByUnit = EnergyUnitType.values().associateWith { UnitValue(0.0, it) }
    }
}

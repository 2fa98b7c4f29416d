/*
 * An amount in a unit, where comparison, equality and hashing fall back to baseValue when the
 * units differ.
 */
package unnamed

data class Quantity(val amount: Double, val unit: UnitType) : Comparable<Quantity> {
    /**
     * For example, 2.0 in a unit with baseFactor 1000 gives 2000.0.
     */
    val baseValue: Double get() = amount * unit.baseFactor

    operator override fun compareTo(other: Quantity): Int =
        if (unit == other.unit) amount.compareTo(other.amount)
        else baseValue.compareTo(other.baseValue)

    // Quantities in different units are equal when their base values match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quantity) return false
        return if (unit == other.unit) amount == other.amount
        else baseValue == other.baseValue
    }

    /**
     * Hashing baseValue lets quantities that are equal across units hash alike.
     */
    override fun hashCode(): Int = baseValue.hashCode()

    override fun toString(): String = "$amount ${unit.name.lowercase()}"

    companion object {
        @JvmStatic
        fun meters(value: Double): Quantity = Quantity(value, UnitType.METERS)

        /**
         * Holds one zero quantity for each UnitType, keyed by that unit.
         */
        val zeroByUnit: Map<UnitType, Quantity> =
            UnitType.values().associateWith { Quantity(0.0, it) }
    }
}

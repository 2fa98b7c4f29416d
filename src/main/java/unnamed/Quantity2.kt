/*
 * Represents an amount with a unit. Comparison, equality and hashing across units all scale both
 * amounts by baseFactor, while same-unit pairs compare amounts directly. hashCode uses the scaled
 * amount, so quantities counted as equal in different units hash alike.
 */
package unnamed

class Quantity2(val amount: Double, val unit: QuantityUnit) : Comparable<Quantity2> {
    override operator fun compareTo(other: Quantity2): Int {
        val otherUnit = other.unit
        val otherAmount = other.amount
        // The same-unit path skips the multiplication, so no rounding enters that comparison.
        return if (otherUnit == unit) amount.compareTo(otherAmount)
        else (amount * unit.baseFactor()).compareTo(otherAmount * other.unit.baseFactor())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quantity2) return false
        if (other.unit == unit) return amount == other.amount
        // Exact double equality after scaling, so rounding in either product can make two
        // converted amounts unequal.
        return amount * unit.baseFactor() == other.amount * other.unit.baseFactor()
    }

    override fun hashCode(): Int {
        return (amount * unit.baseFactor()).hashCode()
    }

    override fun toString(): String {
        return "$amount ${unit.name.lowercase()}"
    }

    companion object {
        @JvmStatic
        fun grams(value: Double): Quantity2 = Quantity2(value, QuantityUnit.GRAMS)

        @JvmStatic
        fun kilograms(value: Double): Quantity2 = Quantity2(value, QuantityUnit.KILOGRAMS)

        /**
         * One zero quantity per unit, built once when the companion initializes.
         */
        val zeroByUnit: Map<QuantityUnit, Quantity2> = QuantityUnit
            .values()
            .associateWith { Quantity2(0.0, it) }
    }
}

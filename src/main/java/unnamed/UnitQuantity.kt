/*
 * Represents an amount tagged with a MeasureUnit. When units differ, both sides are converted
 * through unit.factor() for ordering and equality. The hash uses that converted value, so equal
 * quantities in different units share a hash.
 */
package unnamed

/** Amount with a measurement unit. */
class UnitQuantity(@JvmField val amount: Double, @JvmField val unit: MeasureUnit) : Comparable<UnitQuantity> {

  companion object {
    /**
     * Holds one zero-amount instance per MeasureUnit value, built once when the class is
     * initialized.
     */
    @JvmField
    val zeroByUnit: Map<MeasureUnit, UnitQuantity> = MeasureUnit.values().associateWith {
      UnitQuantity(0.0, it)
    }
  }

  override fun compareTo(other: UnitQuantity): Int {
    return if (unit == other.unit) {
      amount.compareTo(other.amount)
    } else {
      (amount * unit.factor()).compareTo(other.amount * other.unit.factor())
    }
  }

  /** Compares after converting to base units when the units differ. */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnitQuantity) return false
    return if (unit == other.unit) {
      amount == other.amount
    } else {
      (amount * unit.factor()) == (other.amount * other.unit.factor())
    }
  }

  override fun hashCode(): Int = (amount * unit.factor()).hashCode()

  override fun toString(): String = "$amount ${unit.symbol()}"
}

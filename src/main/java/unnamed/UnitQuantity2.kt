/*
 * Pairs an amount with a PowerUnit. Quantities in different units are compared, tested for
 * equality and hashed by their amounts scaled by each unit's factor. The companion holds one zero
 * quantity per unit, in enum order.
 */
package unnamed

import java.util.LinkedHashMap

class UnitQuantity2(val amount: Double, val unit: PowerUnit) : Comparable<UnitQuantity2> {
  // Quantities in different units are compared after scaling by the unit factor.
  override fun compareTo(other: UnitQuantity2): Int =
    if (unit == other.unit) {
      amount.compareTo(other.amount)
    } else {
      (amount * unit.factor()).compareTo(other.amount * other.unit.factor())
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UnitQuantity2) {
      return false
    }

    // For example, if one unit's factor is 1000 and another's is 1, then 2.0 of the first equals
    // 2000.0 of the second. Values in the same unit skip the multiplication.
    return if (unit == other.unit) {
      amount == other.amount
    } else {
      amount * unit.factor() == other.amount * other.unit.factor()
    }
  }

  override fun hashCode(): Int {
    return (unit.factor() * amount).hashCode()
  }

  override fun toString(): String {
    return "${amount} ${unit.symbol()}"
  }

  companion object {
    val zeroByUnit: LinkedHashMap<PowerUnit, UnitQuantity2> = run {
      val values = PowerUnit.values()
      val destination = LinkedHashMap<PowerUnit, UnitQuantity2>(values.size.coerceAtLeast(16))

      for (unit in values) {
        destination[unit] = UnitQuantity2(0.0, unit)
      }

      destination
    }
  }
}

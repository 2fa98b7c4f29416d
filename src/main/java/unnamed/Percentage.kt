/*
 * Wraps a Double as a percentage that sorts, compares equal and hashes by its value.
 */
package unnamed

class Percentage(val value: Double) : Comparable<Percentage> {

    override fun compareTo(other: Percentage): Int {
        return value.compareTo(other.value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Percentage) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        // Appends a percent sign to the raw value, so 12.5 prints "12.5%".
        return "$value%"
    }
}

/*
 * Wraps a Celsius Double. Ordering, equality and hashing all come from that single value, and
 * toString appends the word "Celsius".
 */
package unnamed

/**
 * Represents a temperature, stored in Celsius.
 */
public class Temperature(public val celsius: Double) : Comparable<Temperature> {

    override fun compareTo(other: Temperature): Int = celsius.compareTo(other.celsius)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Temperature) return false

        return celsius == other.celsius
    }

    override fun hashCode(): Int = celsius.hashCode()

    override fun toString(): String = "$celsius Celsius"
}

package unnamed

/**
 * Range checks of health records: each throws IllegalArgumentException naming the field.
 */
object RecordValidator {
    @JvmStatic
    fun requireNonNegative(value: Long, name: String) {
        require(value >= 0) { "$name must not be negative" }
    }

    @JvmStatic
    fun requireNonNegative(value: Double, name: String) {
        require(value >= 0.0) { "$name must not be negative" }
    }

    @JvmStatic
    fun <T : Comparable<T>> requireNotLess(value: T, other: T, name: String) {
        require(value >= other) { "$name must not be less than $other, currently $value." }
    }

    @JvmStatic
    fun <T : Comparable<T>> requireNotMore(value: T, other: T, name: String) {
        require(value <= other) { "$name must not be more than $other, currently $value." }
    }

    /** The map with keys and values swapped. */
    @JvmStatic
    fun <K, V> invertMap(map: Map<K, V>): Map<V, K> = map.entries.associate { it.value to it.key }
}

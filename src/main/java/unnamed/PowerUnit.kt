package unnamed

/**
 * Units of a power, each with its size in watts and its symbol.
 */
enum class PowerUnit(private val wattsPerUnit: Double, private val title: String) {
    WATTS(1.0, "Watts"),
    KILOCALORIES_PER_DAY(0.0484259259, "kcal/day");

    fun factor(): Double = wattsPerUnit

    fun symbol(): String = title
}

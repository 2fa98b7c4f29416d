package unnamed

/**
 * Units of an energy, each with its size in calories and its symbol.
 */
enum class EnergyUnitType(@JvmField val factor: Double, @JvmField val symbol: String) {
    CALORIES(1.0, "cal"),
    KILOCALORIES(1000.0, "kcal"),
    JOULES(0.2390057361, "J"),
    KILOJOULES(239.0057361, "kJ")
}

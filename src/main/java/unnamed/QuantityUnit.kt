package unnamed

/**
 * Units of a mass, each with its size in grams.
 */
enum class QuantityUnit(private val gramsPerUnit: Double) {
    GRAMS(1.0),
    KILOGRAMS(1000.0),
    MILLIGRAMS(0.001),
    MICROGRAMS(0.000001),
    OUNCES(28.34952),
    POUNDS(453.59237);

    fun baseFactor(): Double = gramsPerUnit
}

package unnamed

/**
 * Units of a speed, each with its size in meters per second and its symbol.
 */
enum class MeasureUnit(private val metersPerSecondPerUnit: Double, private val title: String) {
    METERS_PER_SECOND(1.0, "meters/sec"),
    KILOMETERS_PER_HOUR(1.0 / 3.6, "km/h"),
    MILES_PER_HOUR(0.447040, "miles/h");

    fun factor(): Double = metersPerSecondPerUnit

    fun symbol(): String = title
}

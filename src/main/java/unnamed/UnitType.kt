package unnamed

/**
 * Units of a length, each with its size in meters.
 */
enum class UnitType(@JvmField val baseFactor: Double) {
    METERS(1.0),
    KILOMETERS(1000.0),
    MILES(1609.34),
    INCHES(0.0254),
    FEET(0.3048)
}

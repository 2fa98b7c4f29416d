package unnamed

/**
 * Turns a raw aggregate value into its unit: kinds 2-4 a speed in meters per second, 7-9 a mass in
 * grams, 11-13 a length in meters.
 */
class MetricMapper(private val kind: Int) : (Double) -> Any {
    override fun invoke(value: Double): Any = when (kind) {
        in 2..4 -> UnitQuantity(value, MeasureUnit.METERS_PER_SECOND)
        in 7..9 -> Quantity2.grams(value)
        else -> Quantity.meters(value)
    }
}

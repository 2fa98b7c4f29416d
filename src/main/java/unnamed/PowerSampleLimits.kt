package unnamed

/**
 * The largest power a power sample may hold.
 */
object PowerSampleLimits {
    @JvmField
    val limit = UnitQuantity2(100000.0, PowerUnit.WATTS)
}

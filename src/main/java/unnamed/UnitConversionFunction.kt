package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The function reference behind an aggregate's converter (wrapped by DoubleFunctionAdapter): kind 1
 * turns a raw total into kilocalories, any other kind (9 for elevation) into meters.
 */
class UnitConversionFunction(@JvmField val kind: Int) : FunctionReferenceImpl(
    1,
    if (kind == 1) UnitValue::class.java else Quantity.Companion::class.java,
    if (kind == 1) "<init>" else "meters",
    if (kind == 1) "<init>(DLunnamed/EnergyUnitType;)V" else "meters(D)Lunnamed/Quantity;",
    0
), Function1<Double, Any?> {
    override fun invoke(p1: Double): Any? =
        if (kind == 1) UnitValue(p1, EnergyUnitType.KILOCALORIES) else Quantity.meters(p1)
}

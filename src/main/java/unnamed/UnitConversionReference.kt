/*
 * Wraps Health Connect's Mass.grams or Power.watts as a one-argument function reference bound to
 * the matching companion.
 */
package unnamed

import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Power
import kotlin.jvm.internal.FunctionReferenceImpl

// One class stands for several references: kinds 27..29 point to Power.watts, all others to Mass.grams
class UnitConversionReference(val kind: Int) : FunctionReferenceImpl(
    1,
    if (kind in 27..29) Power.Companion else Mass.Companion,
    if (kind in 27..29) Power.Companion::class.java else Mass.Companion::class.java,
    if (kind in 27..29) "watts" else "grams",
    if (kind in 27..29) "watts(D)Landroidx/health/connect/client/units/Power;" else "grams(D)Landroidx/health/connect/client/units/Mass;",
    0
), (Any?) -> Any? {
    override fun invoke(amount: Any?): Any? {
        // Any Number is widened to Double first, so an Int 70 with kind 0 becomes a Mass of 70.0
        // grams.
        val doubleValue = (amount as Number).toDouble()
        return when (kind) {
            in 0..26 -> (boundReceiver as Mass.Companion).grams(doubleValue)
            else -> (boundReceiver as Power.Companion).watts(doubleValue)
        }
    }
}

/*
 * Computes the straight-line distance between two points given as any Number types, converting
 * each coordinate to Float and rounding the result to the nearest Int.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.math.hypot
import kotlin.math.roundToInt

class RoundedDistanceFunction(arity: Int) : Lambda<Int>(arity), Function4<Number, Number, Number, Number, Int> {
    override operator fun invoke(x1: Number, y1: Number, x2: Number, y2: Number): Int {
        val startX: Float = x1.toFloat()
        val startY: Float = y1.toFloat()
        // Example: (0,0) to (3,4) gives hypot 5.0 and returns 5; (0,0) to (1,1) gives about 1.414
        // and returns 1.
        return hypot(x2.toFloat().toDouble() - startX, y2.toFloat().toDouble() - startY).roundToInt()
    }

    companion object {
        @JvmField
        val INSTANCE: RoundedDistanceFunction = RoundedDistanceFunction(4)
    }
}

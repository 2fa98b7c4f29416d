/*
 * Ignores all three arguments and returns a fixed value: variant 0 gives null and any other
 * variant gives 0, shared as RETURNS_NULL and RETURNS_ZERO.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.jvm.internal.Lambda

class NoOpTypeCallback(
    arity: Int,
    private val variant: Int,
) : Lambda<Any?>(arity), Function3<Any?, Type, String, Any?> {

    override fun invoke(arg0: Any?, arg1: Type, arg2: String): Any? = when (variant) {
        0 -> null
        else -> 0
    }

    companion object {
        val RETURNS_NULL = NoOpTypeCallback(3, 0)
        val RETURNS_ZERO = NoOpTypeCallback(3, 1)
    }
}

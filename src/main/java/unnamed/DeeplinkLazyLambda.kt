/*
 * A zero-argument lambda whose type selects which value it derives from a RoutePattern. Type 0
 * loads the class named by the pattern, type 1 finds the first '<' in the route and type 3 the
 * first '{'. Type 2 picks the earlier of two lazily computed indexes, and any other type returns
 * the route with its placeholders removed.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.math.min

class DeeplinkLazyLambda(
    private val parser: RoutePattern,
    private val type: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (type) {
        0 -> try {
            Class.forName(parser.pattern)
        } catch (x: ClassNotFoundException) {
            val p = "Deeplink class "
            val p1 = p + parser.pattern
            val p2 = " not found. If you are using Proguard/R8/Dexguard please consult README.md for correct configuration."
            // The ClassNotFoundException is kept as the cause of the thrown IllegalStateException.
            throw IllegalStateException(p1 + p2, x)
        }
        1 -> parser.route.indexOf('<', 0)
        2 -> {
            // first of the two indexes that is present, -1 when neither is
            val p = parser.patternLazy.value as Int
            val n = parser.nameLazy.value as Int
            // For example p = 7 and n = 2 gives 2, while p = 4 and n = -1 gives 4.
            if (p == -1 && n == -1) -1 else if (n == -1) p else if (p == -1) n else min(p, n)
        }
        3 -> parser.route.indexOf('{', 0)
        else -> {
            val p = parser.route
            RoutePattern.PLACEHOLDER_REGEX.replace(p, "")
        }
    }
}

/*
 * Pairs a deeplink route and pattern with a method name.
 */
package unnamed

data class MethodDeeplinkEntry(
    override val route: String,
    override val pattern: String,
    val method: String
) : RoutePattern()

package unnamed

/**
 * Adds a method name to the route's template and class name.
 */
data class MethodDeeplinkEntry(
    override val uriTemplate: String,
    override val className: String,
    val method: String
) : RoutePattern()

package unnamed

/**
 * A route handled in code by the DeepLinkHandler named by its class name.
 */
data class HandlerDeeplinkEntry(
    override val route: String,
    override val pattern: String
) : RoutePattern()

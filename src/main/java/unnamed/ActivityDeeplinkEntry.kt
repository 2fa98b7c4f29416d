package unnamed

/**
 * A route that opens the activity named by its class name.
 */
data class ActivityDeeplinkEntry(
    override val route: String,
    override val pattern: String
) : RoutePattern()

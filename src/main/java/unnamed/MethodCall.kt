package unnamed

/**
 * A route that matched a link, with the values its placeholders took from the link. Ordered by
 * the route's specificity.
 */
data class MethodCall(
    val pattern: RoutePattern,
    val parameters: Map<String, String>
) : Comparable<MethodCall> {
    override fun compareTo(other: MethodCall): Int = pattern.compareTo(other.pattern)

    override fun toString(): String = "uriTemplate: ${pattern.route} className: ${pattern.pattern} parameters: $parameters"
}

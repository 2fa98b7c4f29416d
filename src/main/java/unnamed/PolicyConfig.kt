/*
 * Holds a set of flags and a map of allowed violations per key, copied into a LinkedHashMap that
 * keeps the given order.
 */
package unnamed

class PolicyConfig(
    val flags: Set<String>,
    allowedViolations: Map<String, Set<String>>
) {
    val allowedViolations: LinkedHashMap<String, Set<String>> = LinkedHashMap(allowedViolations)

    companion object {
        // JvmField exposes the default as a plain static field to Java callers.
        @JvmField
        val DEFAULT_POLICY = PolicyConfig(emptySet<String>(), emptyMap<String, Set<String>>())
    }
}

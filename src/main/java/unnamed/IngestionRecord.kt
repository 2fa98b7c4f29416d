/*
 * Holds untyped metadata and events, and either may be null.
 */
package unnamed

data class IngestionRecord(
    val metadata: Map<*, *>?,
    val events: List<*>?
)

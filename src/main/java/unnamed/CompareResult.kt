/*
 * Pairs a placeholder value with whether an empty configurable segment matched.
 */
package unnamed

data class CompareResult(
    val placeholderValue: String,
    val isEmptyConfigurablePathSegmentMatch: Boolean
)

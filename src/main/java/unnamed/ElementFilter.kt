package unnamed

/**
 * Decides whether an element is kept; FilteredSortedSet and SupportUtils.remove call apply for each
 * element.
 */
interface ElementFilter {
    fun apply(input: Any?): Boolean
}

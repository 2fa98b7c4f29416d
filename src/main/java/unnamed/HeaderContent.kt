/*
 * Holds a header's category name and its slug as plain strings.
 */
package unnamed

data class HeaderContent(
	val category: String,
	val categorySlug: String
)

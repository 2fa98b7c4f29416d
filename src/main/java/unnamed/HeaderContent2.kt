/*
 * Holds a category and its slug, and toString labels it HeaderContent.
 */
package unnamed

data class HeaderContent2(val category: String, val categorySlug: String) {
    override fun toString(): String = "HeaderContent(category=$category, categorySlug=$categorySlug)"
}

package unnamed

/**
 * a data class called `HeaderContent4` that contains two String fields, `category` and `categorySlug`.
 */
data class HeaderContent4(
    val category: String,
    val categorySlug: String,
) {
    /**
     * Reports the class as HeaderContent, without the trailing 4.
     */
    override fun toString(): String = "HeaderContent(category=$category, categorySlug=$categorySlug)"
}

/*
 * Immutable pair of a numeric id and a name for a category.
 */
package unnamed

data class CategoryModel(
    val id: Long,
    val name: String,
)

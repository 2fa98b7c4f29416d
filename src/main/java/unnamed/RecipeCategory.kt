package unnamed

/**
 * Section item pairing a category name with its untyped recipe entries, which may be null.
 */
class RecipeCategory(
    val category: String,
    val recipes: List<Any?>
) : ListItem()

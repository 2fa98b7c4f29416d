package unnamed

/**
 * A category header row of the articles list: the category name, and whether it is highlighted
 * (a highlighted header has no "view all" action).
 */
class CategoryHeaderItem(
    val header: String,
    val highlighted: Boolean
) : ListItem()

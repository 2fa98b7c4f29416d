package unnamed

/**
 * A section header item in a UI list.
 *
 * - [header] - The title of the section header
 * - [slug] - The reference slug associated with the header
 * @see BaseState
 */
class SectionHeaderItem2(
    val header: String,
    val slug: String,
    val expandable: Boolean
) : ListItem()

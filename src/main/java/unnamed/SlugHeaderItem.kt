/*
 * A list entry holding a header, its slug and a selected flag, usable wherever a ListItem is
 * expected.
 */
package unnamed

class SlugHeaderItem(
    val header: String,
    val slug: String,
    val selected: Boolean
) : ListItem()

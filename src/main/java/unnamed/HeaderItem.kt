/*
 * Header row for explore lists, with its text and a position index.
 */
package unnamed

class HeaderItem(val header: String, val index: Int) : ExploreItem()

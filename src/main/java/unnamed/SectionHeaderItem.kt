/*
 * A positioned list item that carries a playlist workout header.
 */
package unnamed

class SectionHeaderItem(position: Int, val header: PlaylistWorkoutHeaderInfo) : ListItem(position)

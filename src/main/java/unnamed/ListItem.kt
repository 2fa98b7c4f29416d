package unnamed

/**
 * An entry of a list, at its position in that list.
 */
abstract class ListItem(@JvmField val position: Int = 0)

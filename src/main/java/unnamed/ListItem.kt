package unnamed

/**
 * An entry of a list, at its position in that list (0 where the list does not number its rows).
 */
abstract class ListItem(@JvmField val position: Int = 0)

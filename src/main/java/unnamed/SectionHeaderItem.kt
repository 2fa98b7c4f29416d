package unnamed

/**
 * Holds one playlist workout header; viewType goes to ListItem2 unchanged.
 */
class SectionHeaderItem(viewType: Int, val header: PlaylistWorkoutHeaderInfo) : ListItem2(viewType)

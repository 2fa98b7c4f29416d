package unnamed

/**
 * Playlist entry for a rest; index passes through to PlaylistEntry.
 */
class RestItem(
        index: Int,
        val rest: PlaylistWorkoutRestInfo
) : PlaylistEntry(index)

package unnamed

/**
 * Playlist entry for a rest; position passes through to ListItem.
 */
class RestItem(
        position: Int,
        val rest: PlaylistWorkoutRestInfo
) : ListItem(position)

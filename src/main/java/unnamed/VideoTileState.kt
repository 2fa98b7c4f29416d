/*
 * Holds a video tile's id, attendee, stream size and pause state, with size and pause mutable; the
 * secondary constructor starts tiles unpaused.
 */
package unnamed

data class VideoTileState(val tileId: Int, val attendeeId: String, var videoStreamContentWidth: Int, var videoStreamContentHeight: Int, var pauseState: PauseState, val isLocalTile: Boolean) {
    constructor(attendeeId: String, tileId: Int, videoStreamContentWidth: Int, videoStreamContentHeight: Int, isLocalTile: Boolean) : this(tileId = tileId, attendeeId = attendeeId, videoStreamContentWidth = videoStreamContentWidth, videoStreamContentHeight = videoStreamContentHeight, pauseState = PauseState.Unpaused, isLocalTile = isLocalTile)

    // True when the attendee id carries the content suffix after '#'
    val isContentShare: Boolean = run {
        var contentTypeFromId: ContentType? = null
        // An empty attendee id skips parsing and is never a content share.
        if (attendeeId.isNotEmpty()) {
            // Only ids with exactly one '#' give two parts; "a#b#c" gives three and is rejected.
            val parts = attendeeId.split("#")
            if (2 == parts.size) {
                for (contentType in ContentType.values()) {
                    if (contentType.value == parts[1]) {
                        contentTypeFromId = contentType
                        break
                    }
                }
            }
        }
        // Computed once at construction, which is enough because attendeeId never changes.
        ContentType.Content == contentTypeFromId
    }

}

package unnamed

/**
 * Told of the playing item's progress. Returning true marks the update handled.
 */
interface PlaybackProgressListener {
    fun onProgressUpdated(mediaProgress: MediaProgress): Boolean
}

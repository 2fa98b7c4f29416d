package unnamed

/**
 * Buffer progress of the audio player, in percent.
 */
interface ProgressCallbacks {
    fun onProgressChanged(percent: Int)
}

/**
 * Told when the audio player reached the end of its media: it rewinds to the start.
 */
interface SeekCallbacks {
    fun onSeekStart()
}

/**
 * Told when the audio player finished a seek: it plays on if it played before the seek, else pauses.
 */
interface Listener2 {
    fun togglePlayback()
}

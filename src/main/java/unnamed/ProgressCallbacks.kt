package unnamed

/**
 * Buffer progress of the audio player, in percent.
 */
interface ProgressCallbacks {
    fun onProgressChanged(percent: Int)
}

/**
 * Told when the audio player finished a seek.
 */
interface SeekCallbacks {
    fun onSeekStart()
}

/**
 * Told when the audio player reached the end of its media.
 */
interface Listener2 {
    fun togglePlayback()
}

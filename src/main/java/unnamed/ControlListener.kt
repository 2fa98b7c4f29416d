package unnamed

/**
 * The audio player operations PlayerController forwards to the player it wraps.
 */
interface ControlListener {
    fun setVolume(volume: Float)
    fun prepare()
    fun setListener(listenerMux: ListenerMux)
    fun isPlaying(): Boolean
    val position: Long
    val duration: Long
    fun pause()
    fun seekTo(timestamp: Long)
    fun setSourceInfo(sourceInfo: MediaItem2?)
    val volume: Float
    fun release()
    fun reset()
    fun start()
    fun stop()
    fun setAttributes(attributes: PlaybackAttributes)
}

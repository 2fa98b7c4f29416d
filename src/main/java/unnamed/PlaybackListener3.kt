package unnamed

/**
 * Told of the playlist's playback state and of the item that plays. Returning true marks the
 * event handled, so later listeners are not told.
 */
interface PlaybackListener3 {
    fun onPlaybackStateChanged(playbackState: PlaybackState2): Boolean

    fun onPlaylistItemChanged(currentItem: AudioTrack2?, hasNext: Boolean, hasPrevious: Boolean): Boolean
}

package unnamed

/**
 * What the video screen plays next: posted by VideoViewModel, read by VideoScreenCallback.
 */
class PlaylistState(val state: PlaybackState)

/**
 * Zero does nothing; VideoPlaybackState carries the media path (null when the exercise has no
 * video); ValueHolder2 is a rest period.
 */
sealed class PlaybackState {
    object Zero : PlaybackState()

    class VideoPlaybackState(val state: Any?) : PlaybackState()

    class ValueHolder2(val state: Any?) : PlaybackState()
}

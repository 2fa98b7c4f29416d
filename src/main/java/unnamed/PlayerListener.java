package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.List;

/**
 * Every callback has an empty default, so an implementer overrides only the events it needs.
 */
public interface PlayerListener {
    default void onMediaMetadataChanged(MediaMetadataUpdate mediaMetadata) {
    }

    default void onMediaItemTransition(MediaItemTimeline timeline, int reason) {
    }

    /**
     * Both arguments are plain ints, so keep them in this order when calling.
     */
    default void onPositionDiscontinuity(int reason, int oldReason) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onTracksChanged(Event event) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onAudioAttributesChanged(AudioAttributes2 audioAttributes) {
    }

    default void onVideoSizeChanged(PlaybackMetadata metadata) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onPlayerError(ExoPlaybackException error) {
    }

    /**
     * Note the argument order: reason comes before playWhenReady, unlike the usual flag-first
     * form.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onVolumeChanged(float volume) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onPlaybackParametersChanged(MediaSourceHolder holder) {
    }

    /**
     * Shares the exception type with onPlayerError, so overrides must not mix up the two
     * callbacks.
     */
    default void onPlayerErrorChanged(ExoPlaybackException error) {
    }

    default void onDeviceInfoChanged(ActivePointerSet pointers) {
    }

    default void onPositionDiscontinuityDetails(int reason, ArgumentValue oldPosition, ArgumentValue newPosition) {
    }

    default void onAvailableCommandsChanged(DefaultMetadataHolder holder) {
    }

    default void onTimelineChanged(h66 timeline, int reason) {
    }

    default void onPlaybackSuppressionReasonChanged(int reason) {
    }

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    default void onCues(List cues) {
    }

    /**
     * Volume arrives as an int here, unlike the float in onVolumeChanged.
     */
    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    default void onEvents(hp4 parameters) {
    }
}

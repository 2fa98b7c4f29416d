/*
 * A callback interface for media3 player events in which every method is a default no-op, so an
 * implementer overrides only the events it handles. Errors arrive as ExoPlaybackException, and
 * cues arrive as a raw List. Nothing here fixes the order or thread of the calls; that depends on
 * whoever dispatches them.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.List;

public interface PlayerListener {
    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    /**
     * The new MediaItem arrives together with an int reason code.
     */
    default void onMediaItemTransition(MediaItem timeline, int reason) {
    }

    /**
     * Only two int codes arrive here; onPositionDiscontinuityDetails carries the full positions.
     */
    default void onPositionDiscontinuity(int reason, int oldReason) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onTracksChanged(Tracks event) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    default void onVideoSizeChanged(VideoSize metadata) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onPlayerError(ExoPlaybackException error) {
    }

    /**
     * The reason comes before the flag here, so check the argument order when overriding.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onVolumeChanged(float volume) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters holder) {
    }

    default void onPlayerErrorChanged(ExoPlaybackException error) {
    }

    default void onDeviceInfoChanged(DeviceInfo pointers) {
    }

    /**
     * Carries both PositionInfo snapshots along with the reason, unlike the two-int
     * onPositionDiscontinuity.
     */
    default void onPositionDiscontinuityDetails(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    }

    default void onAvailableCommandsChanged(Player.Commands holder) {
    }

    default void onTimelineChanged(Timeline timeline, int reason) {
    }

    default void onPlaybackSuppressionReasonChanged(int reason) {
    }

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    /**
     * The element type is not declared, so an implementer must cast each cue.
     */
    default void onCues(List cues) {
    }

    /**
     * Volume and mute state arrive together in one call.
     */
    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    /**
     * Receives the Player.Events bundle; like every other callback here, it does nothing by
     * default.
     */
    default void onEvents(Player.Events parameters) {
    }
}

/*
 * Interface of queries for a player's readiness, loading, playing state, track groups and session
 * info.
 */
package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;
import com.devbrackets.android.exomedia.core.state.PlaybackState;

public interface MediaStateProvider {

  boolean isReady();

  boolean isLoading();

  TrackGroupArray getTrackGroups();

  boolean isPlaying();

  PlaybackState getPlaybackState();

  SessionInfo getSessionInfo();
}

package unnamed;

/**
 * Read-only view of readiness, loading, playback, track and session state.
 */
public interface MediaStateProvider {

  boolean isReady();

  boolean isLoading();

  TrackGroupsInfo getTrackGroups();

  boolean isPlaying();

  PlaybackState getPlaybackState();

  SessionInfo getSessionInfo();
}

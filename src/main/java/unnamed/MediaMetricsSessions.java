/*
 * Creates a playback metrics session for a player and returns its session id. If the media metrics
 * service cannot be obtained, it logs a warning and returns the none id instead.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public abstract class MediaMetricsSessions {

    /** Creates a new playback metrics session ID. */
    public static PlayerSessionId createMetricsSession(
            Context context, PlayerImpl player, boolean hasPlaybackListener) {
        MediaMetricsManager mediaMetricsManager =
                (MediaMetricsManager) context.getSystemService("media_metrics");
        PlaybackMetricsListener mediaMetricsSession;
        // A null manager leaves no session, which leads to the fallback below.
        if (mediaMetricsManager == null) {
            mediaMetricsSession = null;
        } else {
            mediaMetricsSession =
                    new PlaybackMetricsListener(context, mediaMetricsManager.createPlaybackSession());
        }
        if (mediaMetricsSession == null) {
            PlayerLog.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return new PlayerSessionId(LogSessionId.LOG_SESSION_ID_NONE);
        }
        // The session listener joins the player's analytics listeners only when asked, so it then
        // receives playback events; the session id is returned either way.
        if (hasPlaybackListener) {
            AnalyticsDispatcher analytics = player.analytics;
            analytics.listeners.add(mediaMetricsSession);
        }
        return new PlayerSessionId(mediaMetricsSession.playbackSession.getSessionId());
    }
}

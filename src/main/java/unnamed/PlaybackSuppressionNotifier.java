/*
 * A media3 ListenerSet event that passes the stored suppression reason to
 * onPlaybackSuppressionReasonChanged on each listener it is invoked for.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

public final class PlaybackSuppressionNotifier implements ListenerSet.Event {
    public final int reason;

    public PlaybackSuppressionNotifier(int reason) {
        this.reason = reason;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerListener) obj).onPlaybackSuppressionReasonChanged(this.reason);
    }
}

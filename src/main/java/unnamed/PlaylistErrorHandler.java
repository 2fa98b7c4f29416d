/*
 * Reacts to playlist load errors for a tracker. When no request is active, it counts the variants
 * still excluded at the current time and asks the fallback selector for a decision. If the answer
 * has type 2, it excludes the failing URL's entry using the selection's index. Every path returns
 * false.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

public final class PlaylistErrorHandler implements LoadErrorHandler {
    public final PlaylistTracker owner;

    public PlaylistErrorHandler(PlaylistTracker playlistTracker) {
        this.owner = playlistTracker;
    }

    @Override
    public final void unregister() {
        // Removes this handler from the tracker's listener list, so later errors are no longer
        // passed to it.
        this.owner.listeners.remove(this);
    }

    @Override
    public final boolean onLoadError(Uri uri, LoadErrorInfo loadErrorInfo, boolean z) {
        PlaylistTracker playlistTracker = this.owner;
        // While a request is in flight, the error is ignored.
        if (playlistTracker.activeRequest != null) {
            return false;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int defaultCount = MathUtils.DEFAULT_COUNT;
        int i = 0;
        for (int i2 = 0; i2 < playlistTracker.playlist.variants.size(); i2++) {
            PlaylistEntry playlistEntry = (PlaylistEntry) playlistTracker.trackStates.get(((PlaylistVariant) playlistTracker.playlist.variants.get(i2)).url);
            // An entry counts as excluded only while now is before its blacklistUntil. Variants
            // with no entry in trackStates are not counted.
            if (playlistEntry != null && elapsedRealtime < playlistEntry.blacklistUntil) {
                i++;
            }
        }
        // Example: 4 variants with 1 still excluded gives new FallbackRequest(1, 0, 4, 1).
        FallbackRequest fallbackRequest = new FallbackRequest(1, 0, playlistTracker.playlist.variants.size(), i);
        // Throws NullPointerException if the tracker has no error policy.
        playlistTracker.errorPolicy.getClass();
        FallbackSelection selectFallback = FallbackSelector.selectFallback(fallbackRequest, loadErrorInfo);
        if (selectFallback != null && selectFallback.type == 2) {
            PlaylistEntry playlistEntry2 = (PlaylistEntry) playlistTracker.trackStates.get(uri);
            // A failing URL with no tracked entry is left alone.
            if (playlistEntry2 != null) {
                PlaylistEntry.blacklist(playlistEntry2, selectFallback.index);
                return false;
            }
        }
        return false;
    }
}

/*
 * Ignores the touch position, time, tracker and view, and returns the inherited defaultAccept flag
 * every time.
 */
package unnamed;

import android.view.View;

public final class AlwaysAcceptPolicy extends AcceptPolicy {
    @Override
    public boolean accept(
            float x, long timeNowMS, ScrollTracker state, View scrollableView) {
        return defaultAccept;
    }
}

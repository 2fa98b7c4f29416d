package unnamed;

import android.view.View;

/**
 * Decides whether a touch at x, time timeNowMS is taken by the scrollable view.
 */
public abstract class AcceptPolicy {
    public boolean defaultAccept = true;

    public abstract boolean accept(float x, long timeNowMS, ScrollTracker state, View scrollableView);
}

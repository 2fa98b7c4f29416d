/*
 * Timeline that has no windows and no periods. Both counts are zero, a uid lookup answers -1, and
 * every index-based accessor throws IndexOutOfBoundsException, since no index is valid.
 */
package unnamed;

import androidx.media3.common.Timeline;

public final class EmptyTimeline extends Timeline {
    @Override
    public final int getIndexOfPeriod(Object obj) {
        // -1 is the not-found answer, returned for any object, including null.
        return -1;
    }

    @Override
    public final Timeline.Period getPeriod(int i, Timeline.Period playbackPosition, boolean z) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Timeline.Window getWindow(int index, Timeline.Window window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }
}

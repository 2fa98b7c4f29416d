/*
 * Base for a playback timeline made of windows, each covering a contiguous range of periods, with
 * subclasses providing counts, lookups and fill-in methods. The shared methods step between
 * windows and periods under an int repeat mode, turn a position within a window into a period id
 * and an offset, and define equality and hashing from window and period contents plus the order in
 * which windows are walked. Callers pass reusable window and period objects that each method fills
 * and returns, so a value read from one must be used before the next fill.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.util.Assertions;

public abstract class Timeline {
    public static final EmptyTimeline EMPTY = new EmptyTimeline();

    static {
        MathUtils.checkValue(0);
        MathUtils.checkValue(1);
        MathUtils.checkValue(2);
    }

    public final boolean isEmpty() {
        // An empty timeline has no windows; the first and last window index then both return -1.
        return getWindowCount() == 0;
    }

    /**
     * Steps to the next period, crossing into the next window only from the window's last period;
     * for example, with windows of periods 0 to 1 and 2 to 4, period 1 leads to period 2, and
     * period 4 leads to -1 when repeat mode 0 has no window left.
     */
    public final int getNextPeriodIndex(int periodIndex, PlaybackPosition period, PlaybackWindow window, int repeatMode, boolean shuffleModeEnabled) {
        int windowIndex = getPeriod(periodIndex, period, false).windowIndex;
        if (getWindow(windowIndex, window, 0L).lastPeriodIndex == periodIndex) {
            int nextWindowIndex = getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
            if (nextWindowIndex == -1) {
                return -1;
            }
            return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
        }
        return periodIndex + 1;
    }

    public final void populateWindow(int windowIndex, PlaybackWindow window) {
        // Fills the caller's window with a default position projection of 0 and discards the
        // returned reference.
        getWindow(windowIndex, window, 0L);
    }

    public final Pair getPeriodPosition(PlaybackWindow window, PlaybackPosition period, int windowIndex, long windowPositionMs) {
        Pair pair = getPeriodPosition(window, period, windowIndex, windowPositionMs, 0L);
        // fails fast when the window has no default position
        pair.getClass();
        return pair;
    }

    public final Pair getPeriodPosition(PlaybackWindow window, PlaybackPosition period, int windowIndex, long windowPositionMs, long defaultPositionProjectionUs) {
        // Throws for a window index outside 0 to getWindowCount() minus 1.
        Assertions.checkIndex(windowIndex, 0, getWindowCount());
        getWindow(windowIndex, window, defaultPositionProjectionUs);
        // A position equal to this sentinel value means use the window's default position; if the
        // default is the same sentinel, no position exists and null is returned.
        if (windowPositionMs == -9223372036854775807L) {
            windowPositionMs = window.defaultPositionUs;
            if (windowPositionMs == -9223372036854775807L) {
                return null;
            }
        }
        int periodIndex = window.firstPeriodIndex;
        getPeriod(periodIndex, period, false);
        // Walks forward through the window's periods and stops at the last period starting at or
        // before the position; for example, with period positions 0, 5000 and 12000 and a position
        // of 7000, the walk stops at the second period.
        while (periodIndex < window.lastPeriodIndex && period.positionUs != windowPositionMs) {
            int i = periodIndex + 1;
            if (getPeriod(i, period, false).positionUs > windowPositionMs) {
                break;
            }
            periodIndex = i;
        }
        // Fetches the chosen period again with ids set, so that windowTag is filled for the
        // returned pair.
        getPeriod(periodIndex, period, true);
        long positionInPeriodUs = windowPositionMs - period.positionUs;
        long j = period.durationUs;
        // Clamps the offset into the period, from 0 up to its duration minus 1 when the duration
        // is known; in the example above, 7000 minus 5000 gives 2000, which a duration of 1500
        // clamps to 1499.
        long max = Math.max(0L, j != -9223372036854775807L ? Math.min(positionInPeriodUs, j - 1) : positionInPeriodUs);
        Object obj = period.windowTag;
        obj.getClass();
        return Pair.create(obj, Long.valueOf(max));
    }

    public abstract PlaybackPosition getPeriod(int periodIndex, PlaybackPosition period, boolean setIds);

    /**
     * Repeat mode 0 returns -1 after the last window, mode 1 stays on the same window, mode 2
     * wraps from the last window to the first, and any other mode throws IllegalStateException.
     */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 0) {
            if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
                return -1;
            }
            return windowIndex + 1;
        } else if (repeatMode == 1) {
            return windowIndex;
        } else {
            if (repeatMode == 2) {
                return windowIndex == getLastWindowIndex(shuffleModeEnabled) ? getFirstWindowIndex(shuffleModeEnabled) : windowIndex + 1;
            }
            throw new IllegalStateException();
        }
    }

    /**
     * Mirrors getNextWindowIndex going backward: mode 0 returns -1 before the first window, mode 1
     * stays put, mode 2 wraps to the last window, and any other mode throws.
     */
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 0) {
            if (windowIndex == getFirstWindowIndex(shuffleModeEnabled)) {
                return -1;
            }
            return windowIndex - 1;
        } else if (repeatMode == 1) {
            return windowIndex;
        } else {
            if (repeatMode == 2) {
                return windowIndex == getFirstWindowIndex(shuffleModeEnabled) ? getLastWindowIndex(shuffleModeEnabled) : windowIndex - 1;
            }
            throw new IllegalStateException();
        }
    }

    /**
     * This base ignores the shuffle flag and uses plain order; subclasses can override it to give
     * a shuffled first window.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    /**
     * Returns -1 when empty, so an empty timeline's traversal both starts and ends at -1.
     */
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    public abstract PlaybackWindow getWindow(int windowIndex, PlaybackWindow window, long defaultPositionProjectionUs);

    public abstract int getWindowCount();

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract int getPeriodCount();

    public PlaybackPosition getPeriodByUid(Object periodUid, PlaybackPosition period) {
        // Resolves the id to an index first, then fills the period with ids set.
        return getPeriod(getIndexOfPeriod(periodUid), period, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeline)) {
            return false;
        }
        Timeline timeline = (Timeline) obj;
        // Comparing the counts first avoids walking any windows when the sizes differ.
        if (timeline.getWindowCount() != getWindowCount() || timeline.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        PlaybackWindow playbackWindow = new PlaybackWindow();
        PlaybackPosition playbackPosition = new PlaybackPosition();
        PlaybackWindow playbackWindow2 = new PlaybackWindow();
        PlaybackPosition playbackPosition2 = new PlaybackPosition();
        for (int i = 0; i < getWindowCount(); i++) {
            if (!getWindow(i, playbackWindow, 0L).equals(timeline.getWindow(i, playbackWindow2, 0L))) {
                return false;
            }
        }
        for (int i2 = 0; i2 < getPeriodCount(); i2++) {
            if (!getPeriod(i2, playbackPosition, true).equals(timeline.getPeriod(i2, playbackPosition2, true))) {
                return false;
            }
        }
        // Shuffled order is compared by its first and last indices and then by each step between
        // them using repeat mode 0.
        int firstWindowIndex = getFirstWindowIndex(true);
        if (firstWindowIndex != timeline.getFirstWindowIndex(true)) {
            return false;
        }
        int lastWindowIndex = getLastWindowIndex(true);
        if (lastWindowIndex != timeline.getLastWindowIndex(true)) {
            return false;
        }
        // An empty timeline has -1 at both ends, so this loop is skipped and the timelines count
        // as equal.
        while (firstWindowIndex != lastWindowIndex) {
            int nextWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
            if (nextWindowIndex != timeline.getNextWindowIndex(firstWindowIndex, 0, true)) {
                return false;
            }
            firstWindowIndex = nextWindowIndex;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PlaybackWindow playbackWindow = new PlaybackWindow();
        PlaybackPosition playbackPosition = new PlaybackPosition();
        // Starts from 7 times 31, which is 217, plus the window count, then folds in each window's
        // hash.
        int windowCount = getWindowCount() + 217;
        for (int i2 = 0; i2 < getWindowCount(); i2++) {
            windowCount = (windowCount * 31) + getWindow(i2, playbackWindow, 0L).hashCode();
        }
        int periodCount = (windowCount * 31) + getPeriodCount();
        for (int i3 = 0; i3 < getPeriodCount(); i3++) {
            // Periods are hashed with ids set, as in equals, so timelines that are equal also hash
            // the same.
            periodCount = (periodCount * 31) + getPeriod(i3, playbackPosition, true).hashCode();
        }
        // Folds each index of the shuffled walk with repeat mode 0, which ends when
        // getNextWindowIndex returns -1 after the last window.
        for (int windowIndex = getFirstWindowIndex(true); windowIndex != -1; windowIndex = getNextWindowIndex(windowIndex, 0, true)) {
            periodCount = (periodCount * 31) + windowIndex;
        }
        return periodCount;
    }
}

package unnamed;

import java.util.List;

public final class ManifestTimeline extends h66 {

    public final long liveWindowOffsetUs;
    public final int firstPeriodIndex;
    public final long presentationStartTimeMs;
    public final long windowStartTimeMs;
    public final long windowDurationUs;
    public final long offsetInFirstPeriodUs;
    public final long dynamicWindowEndUs;
    public final qb1 manifest;
    public final yy3 mediaItem;
    public final oy3 liveConfiguration;

    public ManifestTimeline(long presentationStartTimeMs, long windowStartTimeMs, long windowDurationUs, int firstPeriodIndex, long offsetInFirstPeriodUs, long dynamicWindowEndUs, long liveWindowOffsetUs, qb1 manifest, yy3 mediaItem, oy3 liveConfiguration) {
        // liveConfiguration must be given exactly when manifest.d is true.
        pq7.j(manifest.d == (liveConfiguration != null));
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.windowDurationUs = windowDurationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.offsetInFirstPeriodUs = offsetInFirstPeriodUs;
        this.dynamicWindowEndUs = dynamicWindowEndUs;
        this.liveWindowOffsetUs = liveWindowOffsetUs;
        this.manifest = manifest;
        this.mediaItem = mediaItem;
        this.liveConfiguration = liveConfiguration;
    }

    @Override
    public int o() {
        // This timeline always has exactly one window.
        return 1;
    }

    @Override
    public g66 m(int windowIndex, g66 window, long defaultPositionProjectionUs) {
        pq7.f(windowIndex, 1);
        long positionInFirstPeriodUs = liveWindowOffsetUs;
        // -9223372036854775807L marks an unset time
        computePosition:
        if (manifest.d && manifest.e != -9223372036854775807L && manifest.b == -9223372036854775807L) {
            // A zero or negative projection leaves the position at liveWindowOffsetUs.
            if (defaultPositionProjectionUs > 0L) {
                positionInFirstPeriodUs += defaultPositionProjectionUs;
                if (positionInFirstPeriodUs > dynamicWindowEndUs) {
                    // The projection lies beyond the end of the window, so the position stays unset
                    positionInFirstPeriodUs = -9223372036854775807L;
                    break computePosition;
                }
            }
            int periodIndex = 0;
            long defaultPositionUs = offsetInFirstPeriodUs + positionInFirstPeriodUs;
            long periodDurationUs = manifest.d(periodIndex);
            // This finds the period holding the position and makes the position relative to that
            // period. It never goes past the last period, even if the position exceeds that
            // period's duration. For example, a position of 25s with three 10s periods ends in
            // period 2 at 5s.
            while (periodIndex < manifest.m.size() - 1 && defaultPositionUs >= periodDurationUs) {
                defaultPositionUs -= periodDurationUs;
                periodIndex++;
                periodDurationUs = manifest.d(periodIndex);
            }
            un4 period = manifest.b(periodIndex);
            List adaptationSets = period.c;
            int index = 0;
            int size = adaptationSets.size();
            while (true) {
                if (index >= size) {
                    index = -1;
                    break;
                }
                // Takes the first adaptation set whose b is 2. If there is none, the position is
                // not adjusted.
                if (((sd) adaptationSets.get(index)).b == 2) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                List selectionList = ((sd) adaptationSets.get(index)).c;
                // Only the first entry of the set is consulted. A null result leaves the position
                // as computed.
                bc1 format = ((va5) selectionList.get(0)).b();
                if (format != null) {
                    if (format.K(periodDurationUs) != 0) {
                        long liveDurationUs = format.y(defaultPositionUs, periodDurationUs);
                        positionInFirstPeriodUs += format.c(liveDurationUs) - defaultPositionUs;
                    }
                }
            }
        }
        Object windowUid = g66.r;
        // Same condition that guards the adjustment above.
        boolean isLive = manifest.d && manifest.e != -9223372036854775807L && manifest.b == -9223372036854775807L;
        window.b(mediaItem, manifest, presentationStartTimeMs, windowStartTimeMs, windowDurationUs, true, isLive, liveConfiguration, positionInFirstPeriodUs, dynamicWindowEndUs, h() - 1, offsetInFirstPeriodUs);
        return window;
    }

    @Override
    public int h() {
        return manifest.m.size();
    }

    @Override
    public e66 f(int periodIndex, e66 period, boolean setIds) {
        pq7.f(periodIndex, h());
        String id = setIds ? manifest.b(periodIndex).a : null;
        Integer uid = setIds ? firstPeriodIndex + periodIndex : null;
        long durationUs = manifest.d(periodIndex);
        // Start of the period relative to the first period's b, minus the offset. The first period
        // therefore gets -offsetInFirstPeriodUs.
        long positionInWindowUs = hg6.L(manifest.b(periodIndex).b - manifest.b(0).b) - offsetInFirstPeriodUs;
        period.a = id;
        period.b = uid;
        period.c = 0;
        period.d = durationUs;
        period.e = positionInWindowUs;
        period.g = qd.c;
        period.f = false;
        return period;
    }

    @Override
    public int b(Object uid) {
        if (!(uid instanceof Integer)) {
            return -1;
        }
        // Non-Integer uids give -1, and so do uids outside firstPeriodIndex up to firstPeriodIndex
        // + h() - 1.
        int index = (int) uid - firstPeriodIndex;
        return index >= 0 && index < h() ? index : -1;
    }

    @Override
    public Object l(int periodIndex) {
        pq7.f(periodIndex, h());
        return firstPeriodIndex + periodIndex;
    }

}

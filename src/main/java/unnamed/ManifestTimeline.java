/*
 * Presents a DASH manifest to the media3 player as a timeline with one window covering every
 * manifest period. Period uids are integers counted from firstPeriodIndex, so getUidOfPeriod and
 * getIndexOfPeriod convert between them and positions in the manifest. For live manifests
 * getWindow moves the default start position by the requested projection, locates the period that
 * holds it, and snaps it back to the start of the enclosing segment of the first video adaptation
 * set.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.dash.DashSegmentIndex;
import androidx.media3.exoplayer.dash.manifest.AdaptationSet;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.dash.manifest.Representation;

import java.util.List;

public final class ManifestTimeline extends Timeline {

    public final long liveWindowOffsetUs;
    public final int firstPeriodIndex;
    public final long presentationStartTimeMs;
    public final long windowStartTimeMs;
    public final long windowDurationUs;
    public final long offsetInFirstPeriodUs;
    public final long dynamicWindowEndUs;
    public final DashManifest manifest;
    public final MediaItem mediaItem;
    public final MediaItem.LiveConfiguration liveConfiguration;

    public ManifestTimeline(long presentationStartTimeMs, long windowStartTimeMs, long windowDurationUs, int firstPeriodIndex, long offsetInFirstPeriodUs, long dynamicWindowEndUs, long liveWindowOffsetUs, DashManifest manifest, MediaItem mediaItem, MediaItem.LiveConfiguration liveConfiguration) {
        // A dynamic manifest needs a live configuration and a static one must have none; otherwise
        // construction fails with IllegalStateException.
        Assertions.checkState(manifest.dynamic == (liveConfiguration != null));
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
    public int getWindowCount() {
        return 1;
    }

    @Override
    public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        // Only index 0 is valid, matching the single window.
        Assertions.checkIndex(windowIndex, 0, 1);
        long positionInFirstPeriodUs = liveWindowOffsetUs;
        // -9223372036854775807L marks an unset time
        computePosition:
        if (manifest.dynamic && manifest.minUpdatePeriodMs != -9223372036854775807L && manifest.durationMs == -9223372036854775807L) {
            // A projection of zero or less leaves the position at the live offset.
            if (defaultPositionProjectionUs > 0L) {
                positionInFirstPeriodUs += defaultPositionProjectionUs;
                if (positionInFirstPeriodUs > dynamicWindowEndUs) {
                    // The projection lies beyond the end of the window, so the position stays unset
                    positionInFirstPeriodUs = -9223372036854775807L;
                    break computePosition;
                }
            }
            // Walks forward through periods until the position fits; with three 10,000,000 us
            // periods, a position of 25,000,000 us ends in period 2 at 5,000,000 us, and the last
            // period absorbs any overflow.
            int periodIndex = 0;
            long defaultPositionUs = offsetInFirstPeriodUs + positionInFirstPeriodUs;
            long periodDurationUs = manifest.getPeriodDurationUs(periodIndex);
            while (periodIndex < manifest.getPeriodCount() - 1 && defaultPositionUs >= periodDurationUs) {
                defaultPositionUs -= periodDurationUs;
                periodIndex++;
                periodDurationUs = manifest.getPeriodDurationUs(periodIndex);
            }
            androidx.media3.exoplayer.dash.manifest.Period period = manifest.getPeriod(periodIndex);
            List adaptationSets = period.adaptationSets;
            // Finds the first adaptation set of type 2, the video track type, or -1 when the
            // period has none, in which case the position is not snapped.
            int index = 0;
            int size = adaptationSets.size();
            while (true) {
                if (index >= size) {
                    index = -1;
                    break;
                }
                if (((AdaptationSet) adaptationSets.get(index)).type == 2) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                List selectionList = ((AdaptationSet) adaptationSets.get(index)).representations;
                DashSegmentIndex format = ((Representation) selectionList.get(0)).getIndex();
                if (format != null) {
                    // A segment index reporting zero segments leaves the position unchanged.
                    if (format.getSegmentCount(periodDurationUs) != 0) {
                        // The position moves back to the start of the segment containing it: with
                        // 2,000,000 us segments and a position of 5,000,000 us, the segment starts
                        // at 4,000,000 us, so 1,000,000 us is subtracted.
                        long liveDurationUs = format.getSegmentNum(defaultPositionUs, periodDurationUs);
                        positionInFirstPeriodUs += format.getTimeUs(liveDurationUs) - defaultPositionUs;
                    }
                }
            }
        }
        Object windowUid = Timeline.Window.SINGLE_WINDOW_UID;
        boolean isLive = manifest.dynamic && manifest.minUpdatePeriodMs != -9223372036854775807L && manifest.durationMs == -9223372036854775807L;
        // The window is seekable, spans periods 0 through the last one, and takes the adjusted
        // default position.
        window.set(windowUid, mediaItem, manifest, presentationStartTimeMs, windowStartTimeMs, windowDurationUs, true, isLive, liveConfiguration, positionInFirstPeriodUs, dynamicWindowEndUs, 0, getPeriodCount() - 1, offsetInFirstPeriodUs);
        return window;
    }

    @Override
    public int getPeriodCount() {
        return manifest.getPeriodCount();
    }

    @Override
    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        Assertions.checkIndex(periodIndex, 0, getPeriodCount());
        String id = setIds ? manifest.getPeriod(periodIndex).id : null;
        // With firstPeriodIndex 3, period 0 gets uid 3 and period 2 gets uid 5.
        Integer uid = setIds ? firstPeriodIndex + periodIndex : null;
        long durationUs = manifest.getPeriodDurationUs(periodIndex);
        // Offsets are relative to the first period's start: if period 1 begins 10,000 ms after
        // period 0 and offsetInFirstPeriodUs is 2,000,000, its position in the window is 8,000,000
        // us.
        long positionInWindowUs = Util.msToUs(manifest.getPeriod(periodIndex).startMs - manifest.getPeriod(0).startMs) - offsetInFirstPeriodUs;
        period.id = id;
        period.uid = uid;
        period.windowIndex = 0;
        period.durationUs = durationUs;
        period.positionInWindowUs = positionInWindowUs;
        period.set(id, uid, 0, durationUs, positionInWindowUs); // also sets the ad playback state to AdPlaybackState.NONE
        period.isPlaceholder = false;
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Integer)) {
            return -1;
        }
        // Non-Integer uids and those outside the period range give -1; uid 5 with firstPeriodIndex
        // 3 maps to index 2 when three or more periods exist.
        int index = (int) uid - firstPeriodIndex;
        return index >= 0 && index < getPeriodCount() ? index : -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        Assertions.checkIndex(periodIndex, 0, getPeriodCount());
        return firstPeriodIndex + periodIndex;
    }

}

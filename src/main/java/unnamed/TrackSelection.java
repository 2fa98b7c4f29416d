/*
 * Base for choosing among tracks of one TrackGroup. The constructor sorts the chosen formats and
 * records each format's index within the group. A per-track exclusion deadline lets blacklist
 * exclude tracks for a time while keeping at least one track usable. Subclasses supply the
 * selected index, reason and data and update the choice through updateSelectedTrack. equals and
 * the cached hashCode depend only on the group and the recorded group indices.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

import java.util.Arrays;
import java.util.List;

public abstract class TrackSelection {
    public final int length;
    public final Format[] formats;
    public final TrackGroup trackGroup;
    public final int[] trackTypes;
    public final long[] excludeUntilMs;
    public int hashCodeCache;

    public TrackSelection(TrackGroup trackGroup, int[] tracks) {
        int length = tracks.length;
        int i = 0;
        // An empty track array is rejected, and getClass on a null trackGroup throws
        // NullPointerException.
        Checks.checkArgument(length > 0);
        trackGroup.getClass();
        this.trackGroup = trackGroup;
        this.length = tracks.length;
        this.formats = new Format[this.length];
        for (int k = 0; k < tracks.length; k++) {
            formats[k] = trackGroup.getFormat(tracks[k]);
        }
        // Sorting means position i no longer matches tracks[i]; all later indices refer to this
        // sorted order.
        Arrays.sort(this.formats, new FormatComparator(0));
        this.trackTypes = new int[this.length];
        while (true) {
            int count = this.length;
            if (i < count) {
                // trackTypes[i] holds the group index of the i-th sorted format.
                this.trackTypes[i] = trackGroup.indexOf(this.formats[i]);
                i++;
            } else {
                // All deadlines start at zero, so no track counts as excluded at any positive
                // time.
                this.excludeUntilMs = new long[count];
                return;
            }
        }
    }

    public void enable() {}

    public void disable() {}

    /**
     * By default the whole queue is kept.
     */
    public int evaluateQueueSize(long playbackPositionUs, List queue) {
        return queue.size();
    }

    public final boolean blacklist(int index, long exclusionDurationMs) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean isBlacklisted = isBlacklisted(index, elapsedRealtime);
        int other = 0;
        // If the track is already excluded, the loop is skipped. Otherwise it stops once some
        // other track is found that is not excluded. For three tracks with 1 and 2 excluded,
        // blacklist(0) finds none and returns false, so the last usable track is never excluded.
        while (other < this.length && !isBlacklisted) {
            isBlacklisted = (other == index || isBlacklisted(other, elapsedRealtime)) ? false : true;
            other++;
        }
        if (!isBlacklisted) {
            return false;
        }
        long[] excludeUntil = this.excludeUntilMs;
        long current = excludeUntil[index];
        int version = Util.SDK_INT;
        long until = elapsedRealtime + exclusionDurationMs;
        // saturating addition: an overflow yields Long.MAX_VALUE
        excludeUntil[index] = Math.max(current, ((exclusionDurationMs ^ until) & (elapsedRealtime ^ until)) < 0L ? Long.MAX_VALUE : until);
        return true;
    }

    /**
     * Returns the position in the sorted order whose group index matches trackType, or -1 if none
     * matches.
     */
    public final int indexOfTrackType(int trackType) {
        for (int i = 0; i < length; i++) {
            if (trackTypes[i] == trackType) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The comparison is strict, so a track becomes usable again exactly at its deadline.
     */
    public final boolean isBlacklisted(int index, long nowMs) {
        return excludeUntilMs[index] > nowMs;
    }

    public final Format getSelectedFormat() {
        return formats[getSelectedIndex()];
    }

    public abstract int getSelectedIndex();

    public abstract Object getSelectionData();

    public abstract int getSelectionReason();

    public void onPlaybackSpeed(float speed) {}

    public abstract void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, List queue, MediaChunkIterator[] chunkIterators);

    /**
     * Formats are compared by reference, not by equals.
     */
    public final int indexOfFormat(Format format) {
        for (int i = 0; i < length; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackSelection trackSelection = (TrackSelection) obj;
        // Formats and exclusion deadlines are ignored here; two selections are equal when they
        // have the same class, group and recorded group indices.
        if (!trackGroup.equals(trackSelection.trackGroup) || !Arrays.equals(trackTypes, trackSelection.trackTypes)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a hash that really is zero is recomputed on every call.
        if (hashCodeCache == 0) {
            hashCodeCache = Arrays.hashCode(trackTypes) + (trackGroup.hashCode() * 31);
        }
        return hashCodeCache;
    }

}

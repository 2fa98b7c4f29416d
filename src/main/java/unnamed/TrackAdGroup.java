/*
 * Holds one ad group: a state per ad, the media items, durations in microseconds, and a URI
 * derived from each item. The constructor requires states and mediaItems to have the same length
 * and fills uris from each item's local configuration. findNextPendingIndex scans the states
 * forward. equals and hashCode use the same five fields and leave out uris, which follows from
 * mediaItems.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Assertions;

import java.util.Arrays;
import java.util.Objects;

public final class TrackAdGroup {
    public final int groupIndex;
    public final int count;
    public final int[] states;
    public final MediaItem[] mediaItems;
    public final long[] durationsUs;
    public final Uri[] uris;

    public TrackAdGroup(int groupIndex, int count, int[] states, MediaItem[] mediaItems, long[] durationsUs) {
        Assertions.checkArgument(states.length == mediaItems.length);
        this.groupIndex = groupIndex;
        this.count = count;
        this.states = states;
        this.mediaItems = mediaItems;
        this.durationsUs = durationsUs;
        this.uris = new Uri[mediaItems.length];
        int i = 0;
        while (i < this.uris.length) {
            MediaItem mediaItem = mediaItems[i];
            // A null item gives a null URI; a non-null item must have a localConfiguration, or
            // requireNonNull throws.
            MediaItem.LocalConfiguration source = mediaItem == null ? null : Objects.requireNonNull(mediaItem.localConfiguration);
            this.uris[i] = source == null ? null : source.uri;
            ++i;
        }
    }

    // Returns the first index after the given one whose state is 0 or 1, or the state count if none.
    public final int findNextPendingIndex(int index) {
        int i;
        // Example: with states {2,0,3,1}, index 0 returns 1 and index 1 returns 3, because state 3
        // is skipped; index 3 returns 4, the length. An index of -1 starts the scan at slot 0.
        for (i = index + 1; i < this.states.length; ++i) {
            int state = this.states[i];
            if (state == 0 || state == 1) break;
        }
        return i;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && TrackAdGroup.class == object.getClass()) {
            TrackAdGroup that = (TrackAdGroup)object;
            // uris is left out because it is computed from mediaItems.
            return this.groupIndex == that.groupIndex && this.count == that.count && Arrays.equals(this.mediaItems, that.mediaItems) && Arrays.equals(this.states, that.states) && Arrays.equals(this.durationsUs, that.durationsUs);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 hash over the same fields as equals; each (int)0L term
        // adds a slot that is always zero.
        int n = (this.groupIndex * 31 + this.count) * 31 + (int)(0L);
        n = n * 31 + Arrays.hashCode(this.mediaItems);
        n = n * 31 + Arrays.hashCode(this.states);
        n = n * 31 + Arrays.hashCode(this.durationsUs);
        n = n * 31 + (int)(0L);
        n = n * 31;
        return n;
    }

    static {
        MathUtils.fieldKey(0); MathUtils.fieldKey(1); MathUtils.fieldKey(2); MathUtils.fieldKey(3); MathUtils.fieldKey(4);
        MathUtils.fieldKey(5);
        MathUtils.fieldKey(6);
        MathUtils.fieldKey(7);
        MathUtils.fieldKey(8);
    }
}

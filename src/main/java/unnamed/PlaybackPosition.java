/*
 * Holds the state of one media period, with ad queries answered from an attached media3
 * AdPlaybackState. The timeline defaults to AdPlaybackState.NONE, so the ad methods can run before
 * a real state is set. The durationUs field bounds the after-position search. equals and hashCode
 * cover every field, including the ad state.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.util.Util;

public final class PlaybackPosition {
    public Object periodId;
    public Object windowTag;
    public int windowIndex;
    public long durationUs;
    public long positionUs;
    public boolean isPlaceholder;
    public AdPlaybackState timeline = AdPlaybackState.NONE;

    static {
        MathUtils.fieldKey(0); MathUtils.fieldKey(1); MathUtils.fieldKey(2); MathUtils.fieldKey(3); MathUtils.fieldKey(4);
    }

    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        AdPlaybackState.AdGroup trackAdGroup = this.timeline.getAdGroup(adGroupIndex);
        // An ad group whose count is -1 has unknown ads, so media3's unset-time sentinel is
        // returned instead of reading the durations array.
        return trackAdGroup.count != -1 ? trackAdGroup.durationsUs[adIndexInAdGroup] : -9223372036854775807L;
    }

    public final int getAdGroupIndexAfterPositionUs(long positionUs) {
        AdPlaybackState adPlaybackState = this.timeline;
        long j = this.durationUs;
        adPlaybackState.getClass();
        // Long.MIN_VALUE, or a position at or past a known duration, means no group can follow, so
        // -1 is returned.
        if (positionUs == Long.MIN_VALUE || (j != -9223372036854775807L && positionUs >= j)) {
            return -1;
        }
        int i = 0;
        int i2;
        while (true) {
            i2 = adPlaybackState.adGroupCount;
            if (i >= i2) {
                break;
            }
            adPlaybackState.getAdGroup(i).getClass();
            adPlaybackState.getAdGroup(i).getClass();
            // A group qualifies only while positionUs is negative and its count is unknown or
            // getNextAdIndexToPlay(-1) is below that count. Otherwise scanning moves on, and
            // running past adGroupCount yields -1.
            if (0 > positionUs) {
                AdPlaybackState.AdGroup trackAdGroup = adPlaybackState.getAdGroup(i);
                int count = trackAdGroup.count;
                if (count == -1 || trackAdGroup.getNextAdIndexToPlay(-1) < count) {
                    break;
                }
            }
            i++;
        }
        return i < i2 ? i : -1;
    }

    public final int getAdGroupIndexBeforePositionUs(long positionUs) {
        AdPlaybackState adPlaybackState = this.timeline;
        int i = adPlaybackState.adGroupCount - 1;
        adPlaybackState.isLivePostrollPlaceholder(i);
        // Scans from the last group downward and stops at the first index where positionUs is
        // non-negative. A Long.MIN_VALUE position halts the loop with i still at the last index.
        for (; i >= 0 && positionUs != Long.MIN_VALUE; i--) {
            adPlaybackState.getAdGroup(i).getClass();
            if (positionUs >= 0) {
                break;
            }
        }
        if (i < 0) {
            return -1;
        }
        AdPlaybackState.AdGroup trackAdGroup = adPlaybackState.getAdGroup(i);
        int i3 = trackAdGroup.count;
        if (i3 == -1) {
            return i;
        }
        // A counted group is returned only if some ad is still in state 0 or 1, which are media3's
        // unavailable and available states. A group whose ads are all played, skipped or errored
        // gives -1.
        for (int i4 = 0; i4 < i3; i4++) {
            int i5 = trackAdGroup.states[i4];
            if (i5 == 0 || i5 == 1) {
                return i;
            }
        }
        return -1;
    }

    public final long getPeriodOffsetUs(int adGroupIndex) {
        this.timeline.getAdGroup(adGroupIndex).getClass();
        return 0L;
    }

    public final int getAdCount(int adGroupIndex) {
        return this.timeline.getAdGroup(adGroupIndex).count;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackPosition.class != obj.getClass()) {
            return false;
        }
        PlaybackPosition adGroupId = (PlaybackPosition) obj;
        if (!Util.areEqual(this.periodId, adGroupId.periodId) || !Util.areEqual(this.windowTag, adGroupId.windowTag) || this.windowIndex != adGroupId.windowIndex || this.durationUs != adGroupId.durationUs || this.positionUs != adGroupId.positionUs || this.isPlaceholder != adGroupId.isPlaceholder || !Util.areEqual(this.timeline, adGroupId.timeline)) {
            return false;
        }
        return true;
    }

    public final boolean isLastAdGroup(int adGroupIndex) {
        AdPlaybackState adPlaybackState = this.timeline;
        // True only for the final index, and then only if that group is a live postroll
        // placeholder.
        return adGroupIndex == adPlaybackState.adGroupCount - 1 && adPlaybackState.isLivePostrollPlaceholder(adGroupIndex);
    }

    public final boolean isAdGroupPlayed(int adGroupIndex) {
        this.timeline.getAdGroup(adGroupIndex).getClass();
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.periodId;
        int i = 0;
        // The 217 seed is 7 * 31, the usual 31-multiplier pattern with a null field hashing as 0.
        int hashCode = (217 + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj2 = this.windowTag;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        int i2 = (((hashCode + i) * 31) + this.windowIndex) * 31;
        long j = this.durationUs;
        // Each long is folded into an int by XOR-ing its high and low 32 bits.
        int i3 = (i2 + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.positionUs;
        return ((((i3 + ((int) (j2 ^ (j2 >>> 32)))) * 31) + (this.isPlaceholder ? 1 : 0)) * 31) + this.timeline.hashCode();
    }
}

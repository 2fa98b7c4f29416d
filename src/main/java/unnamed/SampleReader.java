package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.mp4.Track;

/**
 * The sample table of one MP4 track: per-sample offsets, sizes, timestamps and flags (media3's
 * package-private TrackSampleTable). The last sample is flagged as the last one.
 */
public final class SampleReader {
    public final Track track;
    public final int sampleCount;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timestampsUs;
    public final int[] flags;
    public final long durationUs;

    public SampleReader(Track track, long[] offsets, int[] sizes, int maximumSize, long[] timestampsUs,
            int[] flags, long durationUs) {
        Assertions.checkArgument(sizes.length == timestampsUs.length);
        Assertions.checkArgument(offsets.length == timestampsUs.length);
        Assertions.checkArgument(flags.length == timestampsUs.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestampsUs = timestampsUs;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
        if (flags.length > 0) {
            flags[flags.length - 1] |= C.BUFFER_FLAG_LAST_SAMPLE;
        }
    }
}

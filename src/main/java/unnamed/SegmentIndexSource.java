package unnamed;

/**
 * The start and end times of the segments of one representation, by segment number.
 */
public interface SegmentIndexSource {
    long segmentStartTimeUs(long segmentNum);

    long segmentEndTimeUs(long segmentNum);
}

/*
 * Converts between segment numbers, media times in microseconds and segment URIs for one
 * representation. The count, start, duration and last-end queries each need the first available
 * segment number and the period duration in microseconds.
 */
package unnamed;

/**
 * Index of the segments of one representation of a DASH stream.
 */
public interface TrackGroup {
    boolean isExplicit();

    long getFirstSegmentNum();

    long getSegmentNum(long timeUs);

    long getSegmentCount(long firstAvailableSegmentNum, long periodDurationUs);

    long getTimeUs(long segmentNum);

    long getSegmentStartUs(long firstAvailableSegmentNum, long periodDurationUs);

    long getSegmentDurationUs(long firstAvailableSegmentNum, long periodDurationUs);

    long getLastSegmentEndUs(long firstAvailableSegmentNum, long periodDurationUs);

    RangedUri getSegmentUri(long segmentNum);

    long getSegmentIndexForTime(long timeUs, long periodDurationUs);
}

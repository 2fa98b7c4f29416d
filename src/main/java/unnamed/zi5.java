package unnamed;

/**
 * One element of a DASH SegmentTimeline: start time (a) and duration (b), in timescale units.
 */
public final class zi5 {
    public final long a;
    public final long b;

    public zi5(long startTime, long duration) {
        this.a = startTime;
        this.b = duration;
    }
}

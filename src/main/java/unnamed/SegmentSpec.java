/*
 * Holds a RangedUri with a start and end time. getCurve returns that same RangedUri whatever
 * selection is passed, unless a subclass overrides it.
 */
package unnamed;

public abstract class SegmentSpec {
    public final RangedUri curve;
    public final long startTime;
    public final long endTime;

    public SegmentSpec(RangedUri curve, long start, long end) {
        this.curve = curve;
        this.startTime = start;
        this.endTime = end;
    }

    public RangedUri getCurve(AbstractTrackSelection selection) {
        return this.curve;
    }
}

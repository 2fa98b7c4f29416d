package unnamed;

/**
 * The seek points either side of a requested time (both the same when the time is exact).
 */
public final class SeekPointPair {
    public final TimestampedPosition first;
    public final TimestampedPosition second;

    public SeekPointPair(TimestampedPosition first, TimestampedPosition second) {
        this.first = first;
        this.second = second;
    }
}

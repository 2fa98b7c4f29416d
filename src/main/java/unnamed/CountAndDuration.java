/*
 * Immutable pair of an int count and a long duration in milliseconds, both set only by the
 * constructor.
 */
package unnamed;

/**
 * Count and duration (in ms).
 */
public final class CountAndDuration {

    public final int count;

    public final long durationMillis;

    public CountAndDuration(int count, long durationMillis) {
        this.count = count;
        this.durationMillis = durationMillis;
    }
}

/*
 * Exposes a start time and an end time as longs; the units and the order of the two values are
 * left to implementers.
 */
package unnamed;

public interface TimeRange2 {
    long getEndTime();

    long getStartTime();
}

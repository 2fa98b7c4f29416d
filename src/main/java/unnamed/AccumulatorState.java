/*
 * Holds counters and flags for an owning ActivityState; accumulate adds each value to a running
 * total and records whether any value above zero arrived.
 */
package unnamed;

public final class AccumulatorState {
    public boolean closed;
    public int count;
    public boolean dirty;
    public int limit;
    public ActivityState owner;
    public boolean positiveSeen;
    public int total;

    public AccumulatorState(ActivityState stateProvider) {
        this.owner = stateProvider;
    }

    public final void accumulate(int value) {
        // The flag is sticky. Accumulating 3 and then -5 leaves positiveSeen true and total at -2.
        this.positiveSeen = this.positiveSeen | (value > 0);
        this.total += value;
    }
}

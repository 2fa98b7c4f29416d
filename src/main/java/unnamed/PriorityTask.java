/*
 * Holds an owner, a run object, a priority and a sequence number so tasks can be sorted through
 * compareTo. The owner is fixed, and the other three are set after construction.
 */
package unnamed;

public final class PriorityTask implements Comparable {
    public final TaskOwner owner;
    public int priority;
    public Object run;
    public long sequence;

    public PriorityTask(TaskOwner owner) {
        this.owner = owner;
    }

    // Tasks without a run object sort last; otherwise by priority, then by sequence.
    @Override
    public final int compareTo(Object o) {
        PriorityTask task = (PriorityTask) o;
        Object run = this.run;
        if ((run == null) != (task.run == null)) {
            return run == null ? 1 : -1;
        }
        if (run == null) {
            return 0;
        }
        // Lower priority values sort first: priority 2 against 5 gives -3. Equal priorities fall
        // through to the sequence comparison.
        int comparisonValue = this.priority - task.priority;
        if (comparisonValue != 0) {
            return comparisonValue;
        }
        if (this.sequence < task.sequence) {
            return -1;
        }
        return this.sequence == task.sequence ? 0 : 1;
    }
}

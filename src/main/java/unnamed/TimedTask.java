package unnamed;

/**
 * A task queued to run at a given time on an event loop: time is its due time in nanoseconds, and
 * index is its slot in the loop's delayed-task heap (-1 while it is in no heap).
 */
public abstract class TimedTask implements Runnable {
    public long time;
    public int index = -1;

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.time + ']';
    }
}

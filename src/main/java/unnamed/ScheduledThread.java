package unnamed;

/**
 * A plain thread that runs the given task.
 */
public final class ScheduledThread extends Thread {
    public ScheduledThread(Runnable runnable) {
        super(runnable);
    }
}

package unnamed;

import android.os.Process;

/**
 * Runs a task; kind 0 first moves its thread to background priority.
 */
public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;
    public final int kind;

    public PriorityRunnable(Runnable delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }
        this.delegate.run();
    }
}

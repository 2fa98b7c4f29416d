/*
 * Runnable that, by kind, either executes a scheduled task (kind 0) or cancels the task's future
 * with interruption (any other kind).
 */
package unnamed;

public final class TaskRunnable4 implements Runnable {
    public final ScheduledWork task;
    public final int kind;

    public TaskRunnable4(ScheduledWork task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.task.execute();
                return;
            default:
                this.task.future.cancel(true);
                return;
        }
    }
}

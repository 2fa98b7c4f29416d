/*
 * Thread that sets its own OS scheduling priority when it starts, then runs its Runnable.
 */
package unnamed;

public final class PriorityThread extends Thread {
  public final int priority;

  public PriorityThread(Runnable runnable, String name, int priority) {
    super(runnable, name);
    this.priority = priority;
  }

  public void run() {
    // setThreadPriority with no thread id affects the calling thread, so it has to run here inside
    // the new thread and not in the constructor.
    android.os.Process.setThreadPriority(this.priority);
    super.run();
  }
}

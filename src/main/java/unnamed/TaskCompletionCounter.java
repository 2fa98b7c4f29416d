/*
 * Counts success, error and completion callbacks for totalTasks tasks; when their sum reaches
 * totalTasks it calls task.m with an ExecutionException if any error came, else task.o if any
 * completion came, else task.n(null). Each callback counts and checks under lock.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class TaskCompletionCounter
    implements SuccessListener, ExceptionCallback, CompletionListener {

  public int successCount;
  public int failureCount;
  public int cancelCount;
  public boolean cancelled;
  public final int totalTasks;
  public final sz7 task;
  public Exception exception;
  public final Object lock = new Object();

  public TaskCompletionCounter(int totalTasks, sz7 task) {
    this.totalTasks = totalTasks;
    this.task = task;
  }

  @Override
  public void onSuccess(Object result) {
    synchronized (lock) {
      successCount++;
      checkCompletion();
    }
  }

  public void checkCompletion() {
    // E.g. 3 tasks, 2 successes, 1 error: the message reads "1 out of 3 underlying tasks failed",
    // with the last error as cause.
    if (successCount + failureCount + cancelCount == totalTasks) {
      if (exception != null) {
        task.m(
            new ExecutionException(failureCount + " out of " + totalTasks
                + " underlying tasks failed", exception));
      } else if (cancelled) {
        task.o();
      } else {
        task.n(null);
      }
    }
  }

  @Override
  public void onComplete() {
    synchronized (lock) {
      cancelCount++;
      cancelled = true;
      checkCompletion();
    }
  }

  @Override
  public void onError(Exception e) {
    synchronized (lock) {
      failureCount++;
      exception = e;
      checkCompletion();
    }
  }
}

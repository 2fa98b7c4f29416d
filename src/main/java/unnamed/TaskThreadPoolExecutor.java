/*
 * Single-thread pool whose behaviour depends on the constructor used. The Context form sets mode 0
 * and reports any throwable from a finished task using that context. The ThreadChecker form sets
 * mode 1 and wraps submitted runnables in ExecutorFutureTask.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskThreadPoolExecutor extends ThreadPoolExecutor {
   public final Object owner;
   public final int mode;

   public TaskThreadPoolExecutor(Context context, TimeUnit unit, LinkedBlockingQueue workQueue, BackgroundThreadFactory threadFactory) {
      super(1, 1, 0L, unit, workQueue, threadFactory);
      this.mode = 0;
      this.owner = context;
   }

   @Override
   public void afterExecute(Runnable task, Throwable throwable) {
      switch (this.mode) {
         case 0:
            // Tasks given to submit are wrapped in futures that keep their own exceptions, so a
            // non-null throwable here comes mainly from execute calls.
            if (throwable != null) {
               ErrorReporter.report("Uncaught exception: ", throwable, (Context)this.owner);
            }
            break;
         default:
            super.afterExecute(task, throwable);
      }

   }

   @Override
   public RunnableFuture newTaskFor(Runnable runnable, Object defaultValue) {
      switch (this.mode) {
         case 1:
            return new ExecutorFutureTask(this, runnable, defaultValue);
         default:
            return super.newTaskFor(runnable, defaultValue);
      }
   }

   public TaskThreadPoolExecutor(ThreadChecker threadChecker) {
      super(1, 1, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue());
      this.mode = 1;
      this.owner = threadChecker;
      this.setThreadFactory(new PoolThreadFactory());
      // With a one-minute keep-alive and core timeout, the single thread ends after a minute idle
      // and is recreated when new work arrives.
      this.allowCoreThreadTimeOut(true);
   }
}

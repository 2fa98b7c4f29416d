/*
 * A Runnable that, when run, wraps its task and callback in a CallbackTask and hands it to the
 * owner's executor, so the real work starts on that executor rather than on the calling thread.
 */
package unnamed;

public final class DelayedExecuteTask implements Runnable {
   public final Runnable task;
   public final DelayingExecutor owner;
   public final int mode;
   public final TypedDelegate callback;

   public DelayedExecuteTask(DelayingExecutor owner, Runnable runnable, TypedDelegate errorCallback, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.task = runnable;
      this.callback = errorCallback;
   }

   @Override
   public final void run() {
      // The mode is not passed through unchanged: 0 gives CallbackTask mode 0, 1 gives mode 2, and
      // any other value gives mode 1.
      switch (this.mode) {
         case 0:
            this.owner.executor.execute(new CallbackTask(this.task, this.callback, 0));
            break;
         case 1:
            this.owner.executor.execute(new CallbackTask(this.task, this.callback, 2));
            break;
         default:
            this.owner.executor.execute(new CallbackTask(this.task, this.callback, 1));
      }

   }
}

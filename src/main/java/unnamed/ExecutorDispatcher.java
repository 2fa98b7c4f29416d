/*
 * Wraps a plain Executor as a coroutine dispatcher that can also resume continuations after a
 * delay. dispatch hands blocks to the executor. When the executor rejects a block, dispatch passes
 * a cancellation to ExceptionHelper.cancelContext and reruns the block on CoroutineDispatchers.IO.
 * scheduleResumeAfterDelay uses the executor's own scheduling when it is a
 * ScheduledExecutorService, and otherwise, or on rejection, delegates to FallbackDelayExecutor.
 * close shuts the executor down only when it is an ExecutorService, and equality depends on the
 * identity of the wrapped executor.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

public final class ExecutorDispatcher extends CloseableExecutorElement implements DelayScheduler {
   public final Executor executor;

   public ExecutorDispatcher(Executor executor) {
      this.executor = executor;
      Method method = ReflectionCache.removeOnCancelPolicy;

      // Invokes the cached reflective setter with true on scheduled pools; failures are ignored
      try {
         ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
         // Only a ScheduledThreadPoolExecutor gets the cached setter invoked with true. Any other
         // executor, or a null cached method, leaves the executor as it is.
         if (executor instanceof ScheduledThreadPoolExecutor) {
            scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor)executor;
         } else {
            scheduledThreadPoolExecutor = null;
         }

         if (scheduledThreadPoolExecutor != null) {
            Method policySetter = ReflectionCache.removeOnCancelPolicy;
            if (policySetter != null) {
               policySetter.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
            }
         }
      } catch (Throwable ignored) {
      }

   }

   public final Executor getExecutor() {
      return this.executor;
   }

   public final void close() {
      Executor currentExecutor = this.executor;
      ExecutorService executorService;
      if (currentExecutor instanceof ExecutorService) {
         executorService = (ExecutorService)currentExecutor;
      } else {
         executorService = null;
      }

      if (executorService != null) {
         // After shutdown, if the executor's rejection policy throws, later dispatches take the
         // rejection branch in dispatch.
         executorService.shutdown();
      }

   }

   public final void dispatch(CoroutineContext context, Runnable block) {
      try {
         this.executor.execute(block);
      } catch (RejectedExecutionException rejected) {
         CancellationException cancellationException = new CancellationException("The task was rejected");
         cancellationException.initCause(rejected);
         // The cancellation carries the rejection as its cause. The context is cancelled first,
         // and then the block is handed to IO, so the block still runs instead of being dropped.
         ExceptionHelper.cancelContext(context, cancellationException);
         CoroutineDispatchers.IO.dispatch(context, block);
      }

   }

   public final boolean equals(Object other) {
      // Compares the wrapped executor by reference, so two dispatchers over the same executor are
      // equal. hashCode uses identityHashCode to stay consistent with this.
      return other instanceof ExecutorDispatcher && ((ExecutorDispatcher)other).executor == this.executor;
   }

   public final int hashCode() {
      return System.identityHashCode(this.executor);
   }

   public final String toString() {
      return this.executor.toString();
   }

   public final void scheduleResumeAfterDelay(final long timeMillis, final ResumableContinuation continuation) {
      Executor currentExecutor = this.executor;
      ScheduledExecutorService scheduledExecutorService;
      if (currentExecutor instanceof ScheduledExecutorService) {
         scheduledExecutorService = (ScheduledExecutorService)currentExecutor;
      } else {
         scheduledExecutorService = null;
      }

      // Stays null when the executor cannot schedule or rejects the task, and that sends control
      // to the fallback at the end.
      ScheduledFuture scheduledFuture = null;
      if (scheduledExecutorService != null) {
         Callback3 block = new Callback3(9, this, continuation);

         try {
            scheduledFuture = scheduledExecutorService.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
         } catch (RejectedExecutionException rejected) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(rejected);
            ExceptionHelper.cancelContext(continuation.context, cancellationException);
         }

         if (scheduledFuture != null) {
            // The continuation gets a handle built from the future, so cancelling the continuation
            // is tied to this scheduled task.
            continuation.invokeOnCancellation(new FutureCancelHandle(scheduledFuture, 0));
            return;
         }
      }

      // Falls back to the shared delay executor when this one cannot schedule
      FallbackDelayExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
   }
}

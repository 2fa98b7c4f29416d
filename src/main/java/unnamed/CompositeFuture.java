/*
 * Chains one asynchronous step after another. When run() is called it waits for the input future,
 * passes the input's value to the AsyncFunction, keeps the returned future as pendingFuture and
 * attaches Callback3 to it as a listener. Cancellation uses a one-slot queue: cancel() puts its
 * mayInterrupt flag there, and run() takes it if it finds the delegate already cancelled after
 * producing the pending future. Failures from the input or the function go to the completer. The
 * latch opens when run() ends, so get() waits for the input, then run(), then the pending future,
 * before reading the delegate.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import com.google.common.util.concurrent.ListenableFuture;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompositeFuture extends FutureChain implements Runnable {
    public AsyncFunction function;
    public ListenableFuture inputFuture;
    public volatile ListenableFuture pendingFuture;
    public final LinkedBlockingQueue queue;
    public final CountDownLatch latch;

    public CompositeFuture(AsyncFunction function, ListenableFuture source) {
        // Capacity one holds the single mayInterrupt flag handed from cancel() to run().
        this.queue = new LinkedBlockingQueue(1);
        this.latch = new CountDownLatch(1);
        this.function = function;
        // getClass() throws NullPointerException on a null source, so a null input is rejected at
        // construction.
        source.getClass();
        this.inputFuture = source;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // While the delegate is not done, get() waits in order on the input, the latch, then the
        // pending future, so it cannot read the delegate before run() has chained the next step.
        // An input failure surfaces here as that future's ExecutionException.
        if (!this.delegate.isDone()) {
            ListenableFuture inFuture = this.inputFuture;
            if (inFuture != null) {
                inFuture.get();
            }

            this.latch.await();
            Future pending = this.pendingFuture;
            if (pending != null) {
                pending.get();
            }
        }

        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit inUnit) throws TimeoutException, ExecutionException, InterruptedException {
        if (!this.delegate.isDone()) {
            // All waits share one budget in nanoseconds, and each step subtracts its measured
            // time. For example, a 100 ms timeout with 30 ms spent on the input leaves 70 ms for
            // the latch. Elapsed time is clamped at zero so a reading can never add time back.
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            if (inUnit != nanos) {
                timeout = nanos.convert(timeout, inUnit);
                inUnit = nanos;
            }

            ListenableFuture source = this.inputFuture;
            if (null != source) {
                long now = System.nanoTime();
                source.get(timeout, inUnit);
                long elapsed = System.nanoTime() - now;
                timeout -= Math.max(0L, elapsed);
            }

            long now = System.nanoTime();
            // If the latch is still closed when the remaining time runs out, run() has not
            // finished, and this is reported as a TimeoutException.
            if (!this.latch.await(timeout, inUnit)) {
                throw new TimeoutException();
            }

            long elapsed = System.nanoTime() - now;
            timeout -= Math.max(0L, elapsed);
            ListenableFuture pending = this.pendingFuture;
            if (null != pending) {
                pending.get(timeout, inUnit);
            }
        }

        return this.delegate.get(timeout, inUnit);
    }

    /**
     * Keeps retrying take() until it returns, remembering any interrupt. The thread's interrupt
     * status is restored afterwards so the caller still sees it.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue q) {
        boolean interrupted = false;

        try {
            while (true) {
                try {
                    return q.take();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        try {
            Object sourceResult;
            try {
                // Blocks until the input completes. A cancelled input cancels this future without
                // interrupting, and a failed input passes its unwrapped cause to the completer.
                sourceResult = Futures.getUninterruptibly(this.inputFuture);
            } catch (CancellationException e) {
                this.cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                Completer setter = this.completer;
                if (setter != null) {
                    setter.setException(cause);
                }
                return;
            }

            // Publishing pendingFuture before checking the delegate covers both orders with
            // cancel(). If cancel() ran first, the check below sees it; if cancel() runs
            // afterwards, it finds pendingFuture itself.
            ListenableFuture resultFuture = this.pendingFuture = this.function.apply(sourceResult);
            if (this.delegate.isCancelled()) {
                // take() waits until cancel() has put its flag, which it does right after
                // cancelling the delegate. This way the result future is cancelled with the same
                // mayInterrupt value.
                resultFuture.cancel((Boolean) takeUninterruptibly(this.queue));
                this.pendingFuture = null;
            } else {
                resultFuture.addListener(new Callback3(3, this, resultFuture, false), Executors2.directExecutor());
            }
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            Completer setter = this.completer;
            if (setter != null) {
                setter.setException(cause);
            }
        } catch (Exception e) {
            Completer setter = this.completer;
            if (setter != null) {
                setter.setException(e);
            }
        } catch (Error e) {
            Completer setter = this.completer;
            if (setter != null) {
                setter.setException(e);
            }
        } finally {
            // Runs on every exit. Clearing function and inputFuture drops references that are no
            // longer needed and makes get() skip waiting on the input. Counting down the latch
            // releases any thread blocked in get().
            this.function = null;
            this.inputFuture = null;
            this.latch.countDown();
        }
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        // Only a call that actually cancels the delegate goes on. A call that fails to cancel it
        // returns false without touching the queue.
        if (!this.delegate.cancel(mayInterrupt)) {
            return false;
        }

        // Hand the flag to run() so a later pending future is cancelled the same way
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    this.queue.put(mayInterrupt);
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }

        // Cancels the input and any pending future with the same flag. Either may already be null
        // once run() has cleared or reset it.
        Future source = this.inputFuture;
        if (source != null) {
            source.cancel(mayInterrupt);
        }

        Future pending = this.pendingFuture;
        if (pending != null) {
            pending.cancel(mayInterrupt);
        }

        return true;
    }
}

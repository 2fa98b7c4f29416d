/*
 * Exposes a future whose outcome a subclass sets through completer, while every ListenableFuture
 * call is forwarded to delegate. The constructor builds delegate with CallbackToFutureAdapter,
 * which runs the lambda at once and hands over the Completer that will finish delegate.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future whose result a subclass sets through completer; every future call goes to delegate,
 * the future that completer completes.
 */
public abstract class FutureChain implements ListenableFuture {
    public final ListenableFuture delegate;
    public CallbackToFutureAdapter.Completer completer;

    public FutureChain() {
        this.delegate = CallbackToFutureAdapter.getFuture(newCompleter -> {
            // A second attach would replace the Completer that finishes delegate, so this throws
            // instead.
            if (this.completer != null) {
                throw new IllegalStateException("The result can only set once!");
            }
            this.completer = newCompleter;
            // The returned string labels the future in its toString output.
            return "FutureChain[" + this + "]";
        });
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling delegate also cancels this future, since every state query reads delegate.
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}

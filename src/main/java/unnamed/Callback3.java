package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * A listener whose job kind picks. Kind 3 (owner a CompositeFuture, source the future it chained
 * to) passes the finished source's value, failure or cancellation on to the composite future.
 */
public final class Callback3 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object source;

    /** The last argument only tells this constructor apart from others; no kind reads it. */
    public Callback3(int kind, Object owner, Object source, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                CompositeFuture composite = (CompositeFuture) this.owner;
                Future future = (Future) this.source;
                try {
                    Object value = Futures.getUninterruptibly(future);
                    CallbackToFutureAdapter.Completer setter = composite.completer;
                    if (setter != null) {
                        setter.set(value);
                    }
                } catch (CancellationException e) {
                    composite.cancel(false);
                } catch (ExecutionException e) {
                    CallbackToFutureAdapter.Completer setter = composite.completer;
                    if (setter != null) {
                        setter.setException(e.getCause());
                    }
                } finally {
                    // The chained future is finished, so the composite no longer waits on it.
                    composite.pendingFuture = null;
                }
                break;
            }
        }
    }
}

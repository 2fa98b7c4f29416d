/*
 * Producer-side handle for a ResolvableFuture held by resolver. set, setException and cancel
 * forward to resolver.future; when that call succeeds they drop tag, resolver and future, so the
 * handle completes at most once. Each of the three marks setCalled first, whether or not it
 * succeeds. finalize fails a still-pending resolver future with a FutureException naming the tag.
 * If no outcome method was ever called, it also sets the separate future field to null.
 */
package unnamed;

import androidx.concurrent.futures.ResolvableFuture;
import java.util.concurrent.Executor;

public final class Completer {
    public ResolvableFuture future;
    public boolean setCalled;
    public Object tag;
    public CompleterResolver resolver;


    /**
     * Listeners go on the future field, not on resolver.future; after a successful outcome that
     * field is null and the listener is not added.
     */
    public final void addListener(Runnable runnable, Executor executor) {
        ResolvableFuture future = this.future;
        if (future != null) {
            future.addListener(runnable, executor);
        }
    }


    public final boolean set(Object result) {
        boolean result1;
        this.setCalled = true;
        CompleterResolver completer = this.resolver;
        // False when the resolver is already cleared or when the future refuses the value, for
        // example because it is already done.
        if (completer == null || !completer.future.set(result)) {
            result1 = false;
        } else {
            result1 = true;
        }
        if (result1) {
            this.tag = null;
            this.resolver = null;
            this.future = null;
        }
        return result1;
    }


    public final void cancel() {
        this.setCalled = true;
        CompleterResolver completer = this.resolver;
        // cancel(true) permits interrupting a running task; the fields are cleared only when the
        // cancel actually took effect.
        if (completer != null && completer.future.cancel(true)) {
            this.tag = null;
            this.resolver = null;
            this.future = null;
        }
    }

    public final boolean setException(Throwable th) {
        boolean result;
        this.setCalled = true;
        CompleterResolver completer = this.resolver;
        if (completer == null || !completer.future.setException(th)) {
            result = false;
        } else {
            result = true;
        }
        if (result) {
            this.tag = null;
            this.resolver = null;
            this.future = null;
        }
        return result;
    }

    @Override
    public final void finalize() {
        CompleterResolver completer = this.resolver;
        if (completer != null) {
            ResolvableFuture future2 = completer.future;
            if (!future2.isDone()) {
                future2.setException(new FutureException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 2));
            }
        }
        if (!this.setCalled) {
            ResolvableFuture future3 = this.future;
            if (future3 != null) {
                future3.set(null);
            }
        }
    }
}

/*
 * Future whose value comes from applying a function to the result of an input future once that
 * input is done. The run method reads the input and the function and drops the input link. It then
 * mirrors a cancelled input, records the input's failure, or stores the function's result through
 * a compare-and-set, so only the first completion takes effect. When this future ends cancelled
 * while the input is still linked, afterDone passes the cancellation and its interrupt flag on to
 * the input.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class TransformFuture extends FutureBase implements Runnable, DataSourceMarker {
    public ListenableFuture inputFuture;
    public PendingFunction function;

    @Override
    public final void afterDone() {
        // Cancellation is forwarded only while the input is still linked, and run clears that link
        // before transforming, so a transform that has started never cancels its input.
        ListenableFuture inputFuture = this.inputFuture;
        boolean mayInterruptIfRunning = false;
        if ((inputFuture != null) & (this.value instanceof CancelledState)) {
            Object value = this.value;
            if (value instanceof CancelledState && ((CancelledState) value).wasInterrupted) {
                mayInterruptIfRunning = true;
            }
            inputFuture.cancel(mayInterruptIfRunning);
        }
        // Both links are cleared on every completion, so neither the input nor the function is
        // held after the result is set.
        this.inputFuture = null;
        this.function = null;
    }

    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancelledState;
    }

    @Override
    public final String pendingToString() {
        ListenableFuture localInputFuture = this.inputFuture;
        PendingFunction localFunction = this.function;
        String pendingString = super.pendingToString();
        String result;

        if (localInputFuture != null) {
            result = "inputFuture=[" + localInputFuture + "], ";
        } else {
            result = "";
        }

        // When the function is set, the superclass string is left out. Otherwise that string is
        // appended to any input part, and null is returned when it is null, even if the input part
        // is not empty.
        if (localFunction != null) {
            return result + "function=[" + localFunction + "]";
        } else if (pendingString != null) {
            return StringUtils.concat(result, pendingString);
        } else {
            return null;
        }
    }

    @Override
    public final void run() {
        ListenableFuture localInputFuture = this.inputFuture;
        ValueFunction localFunction = this.function;
        // Nothing is done if this future is already cancelled or if an earlier run has already
        // taken the input or the function.
        if ((this.value instanceof CancelledState) | (localInputFuture == null) | (localFunction == null)) {
            return;
        }
        // Clearing the input here means afterDone will not cancel it once this run has started.
        this.inputFuture = null;
        // A cancelled input is mirrored onto this future instead of being transformed
        if (localInputFuture.value instanceof CancelledState) {
            Object value = this.value;
            // Only an unset value is replaced. A done input has its completed value copied in
            // directly; otherwise a FutureCompletion is installed and registered as a listener on
            // the input.
            if (value == null) {
                if (localInputFuture.isDone()) {
                    Object result = FutureBase.getCompletedValue(localInputFuture);
                    if (FutureBase.SynchronizedAtomicHelper.casValue(this, null, result)) {
                        FutureBase.completeFuture(this, false);
                    }
                } else {
                    FutureCompletion completion = new FutureCompletion(this, localInputFuture);
                    if (FutureBase.SynchronizedAtomicHelper.casValue(this, null, completion)) {
                        try {
                            localInputFuture.addListener(completion, DirectExecutor2.INSTANCE);
                        } catch (RuntimeException | Error t) {
                            FailureHolder fallback;
                            try {
                                fallback = new FailureHolder(t);
                            } catch (RuntimeException | Error ignored) {
                                fallback = FailureHolder.FALLBACK;
                            }
                            FutureBase.SynchronizedAtomicHelper.casValue(this, completion, fallback);
                        }
                        return;
                    }
                    // The compare-and-set lost to another completion, so the current value is read
                    // again.
                    value = this.value;
                }
            }

            // If this future was cancelled in the meantime, the cancellation goes back to the
            // input with the same interrupt flag.
            if (value instanceof CancelledState) {
                localInputFuture.cancel(((CancelledState) value).wasInterrupted);
            }
            return;
        }

        Object source;
        try {
            // The input must already be done. If it is not, the IllegalStateException is caught
            // below and stored as this future's failure.
            if (!localInputFuture.isDone()) {
                throw new IllegalStateException(CommunityGroupFetchKt.format("Future was expected to be done: %s", localInputFuture));
            }
            source = Spline.getUninterruptibly(localInputFuture);
        } catch (CancellationException ignored) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }

        Object result;
        try {
            result = localFunction.apply(source);
        } catch (Throwable e) {
            try {
                // If the function was interrupted, the thread's interrupt flag is set again before
                // the failure is recorded.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                setException(e);
            } finally {
                this.function = null;
            }
            return;
        }

        this.function = null;

        // A null result is stored as the NULL_VALUE sentinel, because the compare-and-set below
        // treats null as "not yet set".
        if (result == null) {
            result = FutureBase.NULL_VALUE;
        }

        // Listeners are completed only when this compare-and-set wins, so a value set at the same
        // time, such as a cancellation, is kept.
        if (FutureBase.SynchronizedAtomicHelper.casValue(this, null, result)) {
            FutureBase.completeFuture(this, false);
        }
    }
}

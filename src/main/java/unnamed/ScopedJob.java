/*
 * Coroutine job that fronts a buffered channel and forwards its channel operations to it.
 * Iteration wraps the channel in a new iterator, and result, resume and await calls go to the
 * channel's own methods. Cancellation hands the exception to the channel and then to the job. A
 * null exception becomes a JobCancellationException naming this job, and a job already cancelled
 * ignores the call. registerCompletionHandler keeps at most one handler in the channel's handler
 * slot using compare-and-set.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.JobCancellationException;

public abstract class ScopedJob extends AbstractCoroutine implements SharedContract {
    public final BufferedChannel delegate;

    public ScopedJob(CoroutineContext coroutineContext, BufferedChannel bufferedChannel) {
        super(coroutineContext, true);
        this.delegate = bufferedChannel;
    }

    @Override
    public final ChannelIteratorImpl iterator() {
        BufferedChannel bufferedChannel = this.delegate;
        // Null-checks the channel before wrapping it. Each call returns a fresh iterator.
        bufferedChannel.getClass();
        return new ChannelIteratorImpl(bufferedChannel);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Once the job is cancelled, later calls do nothing, with or without an exception.
        if (isCancelled()) {
            return;
        }
        cancelImpl(cancellationException == null ? new JobCancellationException(t(), null, this) : cancellationException);
    }

    @Override
    public final void cancelImpl(CancellationException cancellationException) {
        // The channel gets the exception before the job does, with true here where
        // completeExceptionally passes false.
        this.delegate.h(cancellationException, true);
        q(cancellationException);
    }

    public final boolean completeExceptionally(Throwable th) {
        // Returns whatever the channel's h call reports, without touching the job's own state.
        return this.delegate.h(th, false);
    }

    @Override
    public final Object getResult() {
        return this.delegate.c();
    }

    @Override
    public final Object tryResume(Object obj) {
        return this.delegate.i(obj);
    }

    // Only one close handler may be registered; if the channel is already closed it runs right away.
    public final void registerCompletionHandler(AudioSessionLambda audioSessionLambda) {
        BufferedChannel bufferedChannel = this.delegate;
        bufferedChannel.getClass();
        AtomicReferenceFieldUpdater closeHandlerUpdater;
        // First attempt: install the handler when the slot is empty. The loop retries only while
        // the slot still reads null after a failed swap.
        do {
            closeHandlerUpdater = BufferedChannel.f0;
            if (closeHandlerUpdater.compareAndSet(bufferedChannel, null, audioSessionLambda)) {
                return;
            }
        } while (closeHandlerUpdater.get(bufferedChannel) == null);
        Object current;
        // The slot is taken. If it holds the closed marker, it is swapped for the invoked marker
        // and the handler runs once with bufferedChannel.p(). The inner loop retries while the
        // marker is still closed, and losing the swap rereads the slot.
        while (true) {
            current = closeHandlerUpdater.get(bufferedChannel);
            Object closed = ChannelMarkers.CLOSE_HANDLER_CLOSED;
            if (current != closed) {
                break;
            }
            Object invoked = ChannelMarkers.CLOSE_HANDLER_INVOKED;
            do {
                if (closeHandlerUpdater.compareAndSet(bufferedChannel, closed, invoked)) {
                    audioSessionLambda.invoke(bufferedChannel.p());
                    return;
                }
            } while (closeHandlerUpdater.get(bufferedChannel) == closed);
        }
        // Any other value is a handler already in place; the invoked marker means it has already
        // run. Both cases throw IllegalStateException.
        if (current == ChannelMarkers.CLOSE_HANDLER_INVOKED) {
            throw new IllegalStateException("Another handler was already registered and successfully invoked");
        }
        throw new IllegalStateException(("Another handler is already registered: " + current).toString());
    }

    @Override
    public final Object await(AwaitContinuation awaitContinuation) {
        BufferedChannel bufferedChannel = this.delegate;
        bufferedChannel.getClass();
        // The helper's result is returned unchanged to the caller.
        Object awaitImpl = BufferedChannel.B(bufferedChannel, awaitContinuation);
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return awaitImpl;
    }

    @Override
    public final Object awaitValue(Object obj, Continuation continuation) {
        // Passes the value and continuation straight to the channel's k call.
        return this.delegate.k(obj, continuation);
    }
}

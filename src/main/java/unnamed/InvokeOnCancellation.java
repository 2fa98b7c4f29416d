/*
 * Cancellation handler that wraps a function of the cause and runs it at most once, even when
 * invoke or onCancel is called repeatedly or from several threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.Volatile;
import kotlin.jvm.functions.Function1;

public final class InvokeOnCancellation extends CancelHandlerBase {
    /**
     * The name string must match the _invoked field exactly; otherwise newUpdater throws when the
     * class initialises.
     */
    public static final AtomicIntegerFieldUpdater<InvokeOnCancellation> INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancellation.class, "_invoked");
    public final Function1<? super Throwable, Unit> handler;
    @Volatile
    private volatile int _invoked;

    public InvokeOnCancellation(Function1<? super Throwable, Unit> handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object o) {
        onCancel((Throwable) o);
        return Unit.INSTANCE;
    }

    // Runs the handler at most once
    @Override
    public final void onCancel(Throwable cause) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }
}

/*
 * Coroutine job contract: an element of a CoroutineContext that can be started, cancelled with a
 * cause, attach child jobs, register completion callbacks and report whether it is active or
 * cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

public interface Job extends CoroutineContext.Element {
    int KEY = 0;

    void cancel(CancellationException cause);

    ChildHandle attachChild(ChildJob child);

    DisposableHandle invokeOnCompletion(Function1 handler);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    CancellationException getCancellationException();

    Job getParent();

    boolean isActive();

    boolean isCancelled();

    boolean start();
}

/*
 * Coroutine scope that treats a child's ChildCancelledException as handled without cancelling
 * itself; any other child failure goes to cancelImpl, whose result is returned.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class CancellationFilterScope extends ContinuationCoroutine {
    public CancellationFilterScope(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override // unnamed.ContinuationCoroutine
    public final boolean childCancelled(Throwable th) {
        return th instanceof ChildCancelledException ? true : cancelImpl$kotlinx_coroutines_core(th);
    }
}

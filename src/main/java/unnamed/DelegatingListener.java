/*
 * Lets a cancellable continuation act as a coroutine Waiter by forwarding cancellation
 * registration, with the segment and index, to it unchanged.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

public final class DelegatingListener implements Waiter
{
    public final CancellableContinuationImpl delegate;
    
    public DelegatingListener(final CancellableContinuationImpl delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void invokeOnCancellation(final Segment parentNode, final int index) {
        this.delegate.invokeOnCancellation(parentNode, index);
    }
}

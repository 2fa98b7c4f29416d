package unnamed;

import java.util.concurrent.CancellationException;

/**
 * await suspends through the given continuation; cancel takes the cancellation cause.
 */
public interface PendingValue {
    Object await(AwaitContinuation continuation);

    void cancel(CancellationException cancellationException);

    Object getResult();

    ChannelIteratorImpl iterator();
}

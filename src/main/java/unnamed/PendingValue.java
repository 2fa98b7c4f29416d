/*
 * Represents a value that completes later. await suspends through the Continuation argument, the
 * form a Kotlin suspend function takes when seen from Java.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

public interface PendingValue {
    Object await(Continuation continuation);

    void cancel(CancellationException cancellationException);

    Object getResult();

    ChannelIterator iterator();
}

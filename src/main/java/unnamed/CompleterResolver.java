package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * The future side of a Completer: the completer sets, fails or cancels future, and future is what
 * the completer's caller waits on.
 */
public final class CompleterResolver {
    public final ResolvableFuture<Object> future = ResolvableFuture.create();
}

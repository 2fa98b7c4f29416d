/*
 * Base for coroutine dispatchers that can also be closed and must expose the Executor they run
 * work on.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CloseableExecutorElement extends CoroutineDispatcher implements Closeable {
    static {
        new ContextKeyWrapper(CoroutineDispatcher.Key, ContextElementFilter.INSTANCE);
    }

    public abstract Executor getExecutor();
}

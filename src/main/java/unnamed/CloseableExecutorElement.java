package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class CloseableExecutorElement extends CoroutineDispatcherElement implements Closeable {
    static {
        // Built once when the class loads; the result is not stored.
        new ContextKeyWrapper(CoroutineDispatcherElement.Key, ContextElementFilter.instance);
    }

    /**
     * Subclasses supply the executor, and close() comes from Closeable.
     */
    public abstract Executor getExecutor();
}

package unnamed;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

/**
 * Holds a thread scoped instance of {@link EventLoop}.
 */
public abstract class ThreadScopedInstance {

    public static final ThreadLocal<EventLoop> instance = new ThreadLocal<EventLoop>();

    /**
     * Return thread scoped instance of {@link EventLoop}, creating it on first use.
     *
     * @return instance of {@link EventLoop}
     */
    public static EventLoop current() {
        // Each thread lazily gets its own ThreadContinuation bound to itself. No locking is
        // needed, because the ThreadLocal is per thread.
        EventLoop ctx = instance.get();
        if (ctx == null) {
            ctx = new BlockingEventLoop(Thread.currentThread());
            instance.set(ctx);
        }
        return ctx;
    }

}

package unnamed;

/**
 * Holds a thread scoped instance of {@link Continuation2}.
 */
public abstract class ThreadScopedInstance {

    public static final ThreadLocal<Continuation2> instance = new ThreadLocal<Continuation2>();

    /**
     * Return thread scoped instance of {@link Continuation2}, creating it on first use.
     *
     * @return instance of {@link Continuation2}
     */
    public static Continuation2 current() {
        // Each thread lazily gets its own ThreadContinuation bound to itself. No locking is
        // needed, because the ThreadLocal is per thread.
        Continuation2 ctx = instance.get();
        if (ctx == null) {
            ctx = new ThreadContinuation(Thread.currentThread());
            instance.set(ctx);
        }
        return ctx;
    }

}

/*
 * Creates one HandlerExecutor and one Executor2(8) when the class loads, for all code to share.
 */
package unnamed;

public abstract class SharedInstances {
    public static final Executor2 sharedCache;
    public static final HandlerExecutor sharedHelper;

    static {
        HandlerExecutor handlerExecutor = new HandlerExecutor();
        sharedHelper = handlerExecutor;
        sharedCache = new Executor2(8);
    }
}

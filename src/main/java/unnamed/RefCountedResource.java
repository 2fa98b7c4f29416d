/*
 * Pooled wrapper around a Glide resource whose recycling can be held back by a lock: recycle marks
 * the request and, if unlocked, recycles the wrapped resource and returns this wrapper to the
 * pool; unlock then runs any recycle that was deferred.
 */
package unnamed;

public final class RefCountedResource implements com.bumptech.glide.load.engine.Resource, com.bumptech.glide.util.pool.FactoryPools.Poolable {
    /**
     * Thread-safe pool of up to 20 wrappers, creating new ones through the no-argument constructor
     * when empty.
     */
    public static final androidx.core.util.Pools.Pool POOL = com.bumptech.glide.util.pool.FactoryPools.threadSafe(20, RefCountedResource::new);
    public final com.bumptech.glide.util.pool.StateVerifier stateVerifier = com.bumptech.glide.util.pool.StateVerifier.newInstance();
    public com.bumptech.glide.load.engine.Resource wrapped;
    public boolean locked;
    public boolean pendingRecycle;

    @Override
    public final Class getResourceClass() {
        return wrapped.getResourceClass();
    }

    @Override
    public final int getSize() {
        return wrapped.getSize();
    }

    @Override
    public final synchronized void recycle() {
        stateVerifier.throwIfRecycled();
        pendingRecycle = true;
        if (!locked) {
            wrapped.recycle();
            // Clearing wrapped before release keeps a pooled wrapper from pointing at a recycled
            // resource.
            wrapped = null;
            POOL.release(this);
        }
    }

    @Override
    public final com.bumptech.glide.util.pool.StateVerifier getVerifier() {
        return stateVerifier;
    }

    @Override
    public final Object get() {
        return wrapped.get();
    }

    public final synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        if (!locked) {
            throw new IllegalStateException("Already unlocked");
        }
        locked = false;
        if (pendingRecycle) {
            recycle();
        }
    }
}

package unnamed;

public final class RefCountedResource implements ReferenceNode, PoolEntry {
    public static final ObjectPool POOL = PoolFactory.threadSafe(20, new ResourceFactory(2));
    public final RecycleVerifier stateVerifier = new RecycleVerifier();
    public ReferenceNode wrapped;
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
        stateVerifier.verify();
        pendingRecycle = true;
        if (!locked) {
            wrapped.recycle();
            wrapped = null;
            POOL.release(this);
        }
    }

    @Override
    public final RecycleVerifier getVerifier() {
        return stateVerifier;
    }

    @Override
    public final Object get() {
        return wrapped.get();
    }

    public final synchronized void unlock() {
        stateVerifier.verify();
        if (!locked) {
            throw new IllegalStateException("Already unlocked");
        }
        locked = false;
        if (pendingRecycle) {
            recycle();
        }
    }
}

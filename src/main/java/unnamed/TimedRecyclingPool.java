package unnamed;

import java.util.ArrayDeque;

public final class TimedRecyclingPool extends BoundedCache {
	public TimedRecyclingPool(long limit) {
		super(limit);
	}

	// Returns the removed key to the shared pool for reuse.
	@Override
	public final void onEntryRemoved(Object key, Object value) {
		ValueHolderPool holder = (ValueHolderPool) key;
		ArrayDeque pool = ValueHolderPool.pool;
		synchronized (pool) {
			pool.offer(holder);
		}
	}
}

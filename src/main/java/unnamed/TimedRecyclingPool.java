package unnamed;

import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;

public final class TimedRecyclingPool extends LruCache {
	public TimedRecyclingPool(long limit) {
		super(limit);
	}

	// Returns the removed key to the shared pool for reuse.
	@Override
	public final void onItemEvicted(Object key, Object value) {
		ValueHolderPool holder = (ValueHolderPool) key;
		ArrayDeque pool = ValueHolderPool.pool;
		synchronized (pool) {
			pool.offer(holder);
		}
	}
}

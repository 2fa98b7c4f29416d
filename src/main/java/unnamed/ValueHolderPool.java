/*
 * Wraps one value in a holder. obtain takes a holder from a shared queue when one is available and
 * otherwise creates a new one. Equality and hashing follow the wrapped value, so it must be set
 * before either is used.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ValueHolderPool {

    public static final ArrayDeque pool;
    public Object value;

    static {
        // Reads CharConstants so that its static state is initialized first.
        final char[] chars = CharConstants.CHARS;
        pool = new ArrayDeque(0);
    }

    public static ValueHolderPool obtain(final Object value) {
        final ArrayDeque pool = ValueHolderPool.pool;
        ValueHolderPool valueHolderPool;
        // ArrayDeque is not thread-safe, so polling happens under the queue's lock, while any new
        // holder is created outside that lock.
        synchronized (pool) {
            valueHolderPool = (ValueHolderPool) pool.poll();
        }
        if (valueHolderPool == null) {
            valueHolderPool = new ValueHolderPool();
        }
        valueHolderPool.value = value;
        return valueHolderPool;
    }

    @Override
    public final boolean equals(final Object another) {
        return another instanceof ValueHolderPool && this.value.equals(((ValueHolderPool) another).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}

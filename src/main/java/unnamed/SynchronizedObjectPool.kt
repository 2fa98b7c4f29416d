/*
 * Serializes acquire and release through one lock so calls from several threads do not interleave.
 */
package unnamed

class SynchronizedObjectPool(size: Int) : androidx.core.util.Pools.SimplePool<Any>(size) {
    val lock = Any()

    override fun acquire(): Any? {
        return synchronized(lock) {
            super.acquire()
        }
    }

    override fun release(instance: Any): Boolean {
        return synchronized(lock) {
            super.release(instance)
        }
    }
}

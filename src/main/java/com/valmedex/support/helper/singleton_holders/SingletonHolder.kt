package com.valmedex.support.helper.singleton_holders

/**
 * Singleton holder, that creates an instance just once
 *
 * @param T - type of the held instance
 * @param A - type of the argument passed to the creator
 *
 * @property instance - the instance that will hold the class instance
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    /**
     * Volatile so the unlocked fast-path read sees a fully constructed instance.
     */
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val currentInstance = instance
        if (currentInstance != null) {
            return currentInstance
        }

        // Second check under the lock, so the creator runs at most once.
        return synchronized(this) {
            val currentInstance1 = instance
            if (currentInstance1 != null) {
                currentInstance1
            } else {
                // If the creator throws, instance stays null and the next call retries.
                val newInstance = creator!!(arg)
                instance = newInstance
                // Dropped after use so it is never called again and anything it captured can be
                // released.
                creator = null
                newInstance
            }
        }
    }
}

/*
 * Holds an optional wake lock and acquires or releases it to match the requested state; the power
 * manager and the lock provider are created lazily, chosen by index.
 */
package unnamed

import android.content.Context
import android.os.PowerManager

class WakeLockManager(val context: Context) {
    var wakeLock: PowerManager.WakeLock? = null
    val powerManager = lazy(WakeLockLazyInitializer(this, 0))
    val wakeLockProvider = lazy(WakeLockLazyInitializer(this, 1))

    fun setWakeLockHeld(held: Boolean) {
        // Does nothing while wakeLock is null. Acquiring only when not held and releasing only
        // when held keeps calls balanced.
        wakeLock?.let {
            if (held && !it.isHeld) {
                // Acquire with a timeout so the lock expires on its own.
                it.acquire(1000)
            } else if (!held && it.isHeld) {
                it.release()
            }
        }
    }
}

/*
 * Sets the shared cancelled flag to true when run, whatever the kind value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class CancelFlagRunnable(val cancelled: AtomicBoolean, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> cancelled.set(true)
            else -> cancelled.set(true)
        }
    }
}

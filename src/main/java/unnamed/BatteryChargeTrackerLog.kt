/*
 * Exposes one shared WorkManager log tag, built with the library's tag prefix.
 */
package unnamed

import androidx.work.Logger as Logger3

abstract class BatteryChargeTrackerLog {
    companion object {
        @JvmField
        val TAG: String = Logger3.tagWithPrefix("BatteryChrgTracker")
    }
}

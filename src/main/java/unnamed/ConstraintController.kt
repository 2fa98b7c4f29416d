/*
 * Maps an integer kind to one kind of work constraint. For each kind it reports whether a work
 * spec requires that constraint and whether a tracked value currently blocks it. The first
 * constructor takes the kind and derives a fixed priority from it, while the second fixes kind 1
 * with priority 5.
 */
package unnamed

import android.os.Build

class ConstraintController : ConstraintTrackerController {
    constructor(tracker: StateTracker, i: Int) : super(tracker) {
        kind = i
        // Kinds 2 and 3 get 7, kind 4 gets 9, and every other kind, including 0, gets 6.
        limit = when (i) {
            2 -> 7
            3 -> 7
            4 -> 9
            else -> 6
        }
    }

    constructor(tracker: TrackerBase) : super(tracker) {
        kind = 1
        limit = 5
    }
    val kind: Int
    val limit: Int

    override fun isConstrained2(workSpec: WorkSpec): Boolean {
        return when (kind) {
            0 -> workSpec.constraints.requiresCharging
            1 -> workSpec.constraints.requiresDeviceIdle
            2 -> workSpec.constraints.networkType == NetworkType.CONNECTED
            3 -> {
                val a = workSpec.constraints.networkType
                // The temporarily unmetered network type only counts on API 30 and above, and
                // plain unmetered counts on every version.
                a == NetworkType.UNMETERED ||
                        (Build.VERSION.SDK_INT >= 30) && a == NetworkType.TEMPORARILY_UNMETERED
            }
            else -> workSpec.constraints.requiresBatteryNotLow
        }
    }

    override fun getPriority(): Int {
        return limit
    }

    override fun isValueConstrained(value: Any): Boolean {
        return when (kind) {
            0 -> !(value as Boolean)
            1 -> !(value as Boolean)
            2 -> {
                val nd = (value as ConstraintValue)
                // A network value blocks the work unless it is both connected and validated.
                !nd.isConnected || !nd.isValidated
            }
            3 -> {
                val nd = (value as ConstraintValue)
                !nd.isConnected || nd.isMetered
            }
            else -> !(value as Boolean)
        }
    }
}

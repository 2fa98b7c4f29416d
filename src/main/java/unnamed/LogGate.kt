package unnamed

import android.util.Log

/**
 * Decides whether SupportUtils' "GoogleTagManager" log calls of a level (android.util.Log
 * priorities) are written.
 */
object LogGate {
    @JvmStatic
    fun isEnabled(level: Int): Boolean = Log.isLoggable("GoogleTagManager", level)
}

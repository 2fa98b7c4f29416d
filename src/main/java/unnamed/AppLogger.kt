/*
 * Forwards messages to Android's Log at debug, verbose, info, warning or error level. A null
 * message is logged as an empty string. The alias properties and short-named functions all reach
 * the same singleton and level methods.
 */
package unnamed

import android.util.Log

/**
 * The app's logger: writes to Logcat under the last tag set. [logger], [instance] and [tree] are
 * the names the callers reach it by.
 */
object AppLogger {

    /**
     * Every level method reads this one tag, so a setTag call changes the tag of all messages
     * logged after it, from any caller.
     */
    private var tag: String = "Valmedex"

    @JvmStatic val logger: AppLogger get() = this
    @JvmStatic val instance: AppLogger get() = this
    @JvmStatic val tree: AppLogger get() = this

    @JvmStatic
    fun setTag(tag: String) {
        this.tag = tag
    }

    @JvmStatic
    fun log(message: String?) {
        Log.d(tag, message ?: "")
    }

    @JvmStatic
    fun logVerbose(message: String?) {
        Log.v(tag, message ?: "")
    }

    @JvmStatic
    fun logDebug(message: String?) {
        Log.d(tag, message ?: "")
    }

    @JvmStatic
    fun debug(message: String?) = logDebug(message)

    @JvmStatic
    fun logInfo(message: String?) {
        Log.i(tag, message ?: "")
    }

    @JvmStatic
    fun info(message: String?) = logInfo(message)

    @JvmStatic
    fun logWarning(message: String?) {
        Log.w(tag, message ?: "")
    }

    @JvmStatic
    @JvmOverloads
    fun logError(message: String?, throwable: Throwable? = null) {
        Log.e(tag, message ?: "", throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun error(message: String?, throwable: Throwable? = null) = logError(message, throwable)
}

package unnamed

import timber.log.Timber

/**
 * Log writer that discards every message.
 */
class LogWriter(level: Int): Timber.Tree() {
    /**
     * Every level, tag and message is discarded, so nothing is ever written.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        return
    }
}

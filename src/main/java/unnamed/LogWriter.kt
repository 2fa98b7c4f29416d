package unnamed

/**
 * Log writer that discards every message.
 */
class LogWriter(level: Int): BaseShimmerBuilder(level) {
    /**
     * Every level, tag and message is discarded, so nothing is ever written.
     */
    override fun streamInfo(level: Int, tag: String?, message: String) {
        return
    }
}

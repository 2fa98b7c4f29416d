/*
 * Okio async timeout for a socket: when the deadline passes, the watchdog closes the socket so a
 * blocked read or write fails. Timeouts then surface as SocketTimeoutException, carrying the cause
 * when one is given.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import java.util.logging.Logger
import okio.AsyncTimeout

private val logger = Logger.getLogger("okio.Okio")

/**
 * A timeout task that closes the socket when it times out.
 */
class SocketAsyncTimeout(val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        return SocketTimeoutException("timeout").apply {
            if (cause != null) {
                initCause(cause)
            }
        }
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // An AssertionError that SupportUtils.isSocketNameFailure accepts is logged like other
            // close failures; any other is rethrown.
            if (SupportUtils.isSocketNameFailure(e)) {
                logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}

/*
 * Wraps another Sink so that every write, flush and close runs inside an AsyncTimeout window,
 * turning a late operation into a timeout exception. write splits a large request into chunks of
 * about 64 KiB, taken from the source's segment chain, and brackets each chunk with
 * timeout.enter() and timeout.exit(). If exit() reports that the timeout fired, an IOException is
 * replaced with timeout.newTimeoutException(e), and a call that finished normally still throws
 * one.
 */
package unnamed

import java.io.IOException

class AsyncTimeoutSink(timeout: AsyncTimeout, sink: Sink) : Sink {
    val timeout: AsyncTimeout
    val sink: Sink

    init {
        this.timeout = timeout
        this.sink = sink
    }

    override fun write(source: Buffer, byteCount: Long) {
        // for 循环从source里取byteCount个byte到该sink里.
        // 这样使得有timeout能力地传输大容量文件成为可能.
        // for loop take out the 'byteCount' number of bytes from source to this sink.
        // So it become possible to transfer large amount of binary-data with timeout.
        var byteCount = byteCount
        // Util.checkOffsetAndCount 检查范围.
        // check range.
        Util.checkOffsetAndCount(source.size, 0L, byteCount)
        while (byteCount > 0L) {
            var toWrite: Long = 0L
            // Relies on the source holding at least byteCount bytes, so head and every next
            // segment visited are non-null while bytes remain.
            var s: Segment = source.head!!
            // Sum whole segments until 64 KiB are reached, but write no more than byteCount.
            while (toWrite < 65536L) {
                // length of this segment
                toWrite += (s.limit - s.pos).toLong()
                // With 8192-byte segments and byteCount 20000, the sums are 8192, 16384 and 24576,
                // so toWrite is capped at 20000; with byteCount 1000000, eight full segments give
                // 65536 and the chunk stops there.
                if (toWrite >= byteCount) {
                    toWrite = byteCount
                    break
                }
                s = s.next!!
            }
            // The window covers only this chunk, so the limit applies per chunk rather than to the
            // whole byteCount.
            timeout.enter()
            try {
                try {
                    sink.write(source, toWrite)
                } catch (e: IOException) {
                    throw if (timeout.exit()) timeout.newTimeoutException(e) else e
                }
            } catch (e: Throwable) {
                // Any other Throwable still closes the timeout window before it propagates.
                timeout.exit()
                throw e
            }
            // The write returned, but the deadline passed while it ran, so it is still reported as
            // a timeout.
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null)
            }
            // Lowered only after a successful chunk; a throw leaves the rest of the bytes in
            // source.
            byteCount -= toWrite
        }
    }

    /**
     * Same enter/exit bracketing as each write chunk, applied once to the delegate's flush.
     */
    override fun flush() {
        timeout.enter()
        try {
            try {
                sink.flush()
            } catch (e: IOException) {
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            }
        } catch (e: Throwable) {
            timeout.exit()
            throw e
        }
        if (timeout.exit()) {
            throw timeout.newTimeoutException(null)
        }
    }

    /**
     * Closing the delegate is timed the same way, so a slow close also becomes a timeout
     * exception.
     */
    override fun close() {
        timeout.enter()
        try {
            try {
                sink.close()
            } catch (e: IOException) {
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            }
        } catch (e: Throwable) {
            timeout.exit()
            throw e
        }
        if (timeout.exit()) {
            throw timeout.newTimeoutException(null)
        }
    }

    /**
     * Returns the same AsyncTimeout that brackets the calls, so deadlines set on it govern this
     * sink.
     */
    override fun timeout(): Timeout {
        return timeout
    }

    override fun toString(): String {
        return "AsyncTimeout.sink(" + sink + ")"
    }
}

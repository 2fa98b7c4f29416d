package unnamed

import java.io.IOException
import java.io.InputStream
import okio.Buffer
import okio.Source
import okio.Timeout

/**
 * A source that reads from an InputStream, checking the timeout before each read.
 */
class StreamSource(private val input: InputStream, private val timeout: Timeout) : Source {

    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount == 0L) return 0L
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        timeout.throwIfReached()
        val bytes = ByteArray(minOf(byteCount, 8192L).toInt())
        val bytesRead = try {
            input.read(bytes)
        } catch (e: AssertionError) {
            // A socket stream can fail this way when the socket is gone; okio reports it as an IOException.
            if (e.cause != null && e.message?.contains("getsockname failed") == true) throw IOException(e) else throw e
        }
        if (bytesRead == -1) return -1L
        sink.write(bytes, 0, bytesRead)
        return bytesRead.toLong()
    }

    override fun close() = input.close()

    override fun timeout(): Timeout = timeout

    override fun toString() = "source($input)"
}

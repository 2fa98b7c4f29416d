package unnamed

import java.io.OutputStream
import okio.Buffer
import okio.Sink
import okio.Timeout

/**
 * A sink that writes to an OutputStream, checking the timeout before each segment is written.
 */
class StreamSink(private val out: OutputStream, private val timeout: Timeout) : Sink {

    override fun write(source: Buffer, byteCount: Long) {
        // Rejects negative counts and counts larger than what the source holds, before any byte is
        // consumed.
        require(byteCount >= 0L && byteCount <= source.size) { "size=${source.size} byteCount=$byteCount" }
        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            // Bytes are written in chunks of at most 8192, so 20000 bytes go out as 8192, 8192 and
            // 3616.
            val chunk = source.readByteArray(minOf(remaining, 8192L))
            out.write(chunk)
            remaining -= chunk.size
        }
    }

    override fun flush() = out.flush()

    override fun close() = out.close()

    override fun timeout(): Timeout = timeout

    override fun toString() = "sink($out)"
}

/*
 * Collects writes in an in-memory Buffer2 and forwards them to the wrapped sink. Each write method
 * first checks that close has not run, then appends to buffer and calls emitCompleteSegments. That
 * call passes on only the byte count the buffer reports as complete segments, so a partial tail
 * stays buffered until more data arrives or emit, flush or close runs. flush and emit push the
 * whole buffer, and only flush also flushes the sink. close pushes what is left, closes the sink
 * and sets closed, after which the checked methods throw IllegalStateException.
 */
package unnamed

import java.io.IOException
import java.nio.ByteBuffer

class RealBufferedSink(@JvmField val sink: Sink) : BufferedSink {

    /**
     * Set only by close, and never reset.
     */
    @JvmField
    var closed: Boolean = false
    @JvmField
    val buffer = Buffer2()

    override fun buffer(): Buffer2 = buffer

    /**
     * A second call returns at once, so the sink is written and closed at most once.
     */
    override fun close() {
        if (closed) return

        // Emit buffered data to the underlying sink. If this fails, we still need
        // to close the sink.
        var thrown: Throwable? = null
        // A failed final write is stored rather than thrown, so the sink still gets closed below.
        try {
            if (buffer.size > 0L) {
                sink.write(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            // The first failure wins: if the final write threw, an error from sink.close is
            // dropped.
            if (thrown == null) thrown = e
        }

        // Set before rethrowing, so a close that failed still counts as done and a retry will not
        // write again.
        closed = true

        if (thrown != null) throw thrown
    }

    /**
     * Pushes every buffered byte, not just complete segments, before the sink is asked to flush.
     */
    override fun flush() {
        check(!closed) { "closed" }
        if (buffer.size > 0L) {
            sink.write(buffer, buffer.size)
        }
        sink.flush()
    }

    override fun isOpen(): Boolean = !closed

    override fun timeout(): Timeout = sink.timeout()

    override fun toString() = "buffer($sink)"

    override fun write(source: Buffer2, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    override fun write(source: ByteArray): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(source)
        return emitCompleteSegments()
    }

    override fun writeLong(v: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeLong(v)
        return emitCompleteSegments()
    }

    override fun writeUtf8(string: String): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(string)
        return emitCompleteSegments()
    }

    /**
     * apply returns this sink, which matches the chaining of the methods above that return
     * emitCompleteSegments().
     */
    override fun writeDecimalLong(v: Long) = apply {
        check(!closed) { "closed" }
        buffer.writeDecimalLong(v)
        emitCompleteSegments()
    }

    override fun writeUtf8(beginIndex: Int, endIndex: Int, string: String) = apply {
        check(!closed) { "closed" }
        buffer.writeUtf8Range(beginIndex, endIndex, string)
        emitCompleteSegments()
    }

    override fun writeByte(b: Int) = apply {
        check(!closed) { "closed" }
        buffer.writeByte(b)
        emitCompleteSegments()
    }

    override fun writeShort(s: Int) = apply {
        check(!closed) { "closed" }
        buffer.writeShort(s)
        emitCompleteSegments()
    }

    override fun writeInt(i: Int) = apply {
        check(!closed) { "closed" }
        buffer.writeInt(i)
        emitCompleteSegments()
    }

    override fun writeIntLe(i: Int) = apply {
        check(!closed) { "closed" }
        buffer.writeIntLe(i)
        emitCompleteSegments()
    }

    override fun writeByteString(byteString: ByteString2) = apply {
        check(!closed) { "closed" }
        buffer.writeByteString(byteString)
        emitCompleteSegments()
    }

    override fun write(offset: Int, source: ByteArray, byteCount: Int) = apply {
        check(!closed) { "closed" }
        buffer.write(source, offset, byteCount)
        emitCompleteSegments()
    }

    @Throws(IOException::class)
    override fun writeAll(source: Source2): Long {
        var totalBytesRead = 0L
        while (true) {
            val readCount = source.read(buffer, 8192)
            if (readCount == -1L) break
            totalBytesRead += readCount
            emitCompleteSegments()
        }
        return totalBytesRead
    }

    override fun emitCompleteSegments(): BufferedSink {
        check(!closed) { "closed" }
        val byteCount = buffer.completeSegmentByteCount()
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }

    /**
     * Unlike flush, this hands all buffered bytes to the sink without calling sink.flush.
     */
    override fun emit(): BufferedSink {
        check(!closed) { "closed" }
        val byteCount = buffer.size
        if (byteCount > 0L) sink.write(buffer, byteCount)
        return this
    }
}

/*
 * Decompresses bytes from a buffered source into an okio Buffer using a java.util.zip.Inflater.
 * read calls readInflated repeatedly until it produces bytes, the inflater reports it has finished
 * or needs a dictionary, or the source runs dry. readInflated passes the source's head segment
 * straight to the inflater, then skips from the source only the bytes the inflater actually
 * consumed. bufferedBytes carries the count still held by the inflater between calls. close ends
 * the inflater before closing the source, and a repeated close does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import okio.Buffer as Buffer2
import okio.RealBufferedSource as BufferedSource2
import okio.SegmentPool as SegmentRecycler
import okio.Source as Source2
import okio.Timeout as Timeout2

class InflaterSource(
    val source: BufferedSource2,
    val inflater: Inflater
) : Source2 {
    constructor(source: Source2, inflater: Inflater) : this(BufferedSource2(source), inflater)

    var closed = false

    /**
     * Bytes of the source's head segment given to the inflater but not yet skipped from the
     * source; after each inflate it equals inflater.remaining.
     */
    var bufferedBytes = 0

    @Throws(IOException::class)
    fun readInflated(sink: Buffer2, byteCount: Long): Long {
        if (byteCount < 0) throw IllegalArgumentException(MiscHelpers.concat(byteCount, "byteCount < 0: ").toString())
        check(!closed) { "closed" }
        if (byteCount == 0L) return 0L

        try {
            val tail = sink.writableSegment(1)
            // A segment holds at most 8192 bytes.
            val bytesToWrite = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()

            // Decompress from the inflater.
            var bytesInflated: Int
            // New input is set only once the inflater has used up its previous input, because
            // setInput replaces any input it still holds.
            if (inflater.needsInput() && !source.exhausted()) {
                // Hand the buffered head segment to the inflater.
                val head = source.buffer.head!!
                bufferedBytes = head.limit - head.pos
                inflater.setInput(head.data, head.pos, bufferedBytes)
            }
            bytesInflated = inflater.inflate(tail.data, tail.limit, bytesToWrite)
            if (bufferedBytes != 0) {
                // For example, if 100 bytes were handed over and inflater.remaining is 30, then 70
                // are skipped and bufferedBytes drops to 30.
                val inflaterConsumed = bufferedBytes - inflater.remaining
                bufferedBytes -= inflaterConsumed
                source.skip(inflaterConsumed.toLong())
            }
            // A zero result can still mean progress, because input may have been consumed without
            // producing output; read then loops again.
            return if (bytesInflated > 0) {
                tail.limit += bytesInflated
                sink.size += bytesInflated.toLong()
                bytesInflated.toLong()
            } else if (tail.pos == tail.limit) {
                // There are no new bytes in tail, so it can safely be popped.
                sink.head = tail.pop()
                SegmentRecycler.recycle(tail)
                0L
            } else {
                0L
            }
        } catch (e: DataFormatException) {
            throw IOException(e)
        }
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer2, byteCount: Long): Long {
        while (true) {
            val result = readInflated(sink, byteCount)
            if (result > 0) return result
            // A finished stream, or one that needs a preset dictionary, is reported as end of data
            // with -1.
            if (inflater.finished() || inflater.needsDictionary()) return -1L
            // The inflater wants more bytes but the source has none left, so the compressed data
            // is truncated.
            if (source.exhausted()) throw EOFException("source exhausted prematurely")
        }
    }

    override fun timeout(): Timeout2 = source.source.timeout()

    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        inflater.end()
        closed = true
        source.close()
    }
}

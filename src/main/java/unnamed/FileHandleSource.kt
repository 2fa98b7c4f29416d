/*
 * Reads a FileHandle in order from a tracked position into a segmented buffer. On close it lowers
 * the handle's open-stream count, and the handle itself is closed only when no streams remain and
 * closeWhenUnused is set.
 */
package unnamed

import java.io.IOException
import kotlin.concurrent.withLock

class FileHandleSource(val fileHandle: FileHandle, var position: Long) : Source2 {
    var closed: Boolean = false

    @Throws(IOException::class)
    override fun read(sink: Buffer2, byteCount: Long): Long {
        if (closed) throw IllegalStateException("closed")
        // A local copy keeps the starting offset fixed for measuring progress, and the field moves
        // forward only once, after the loop.
        val position = position
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        val fileOffsetEnd = position + byteCount
        var currentOffset = position
        var exhausted = false
        while (currentOffset < fileOffsetEnd) {
            // Each pass fills the tail segment with at most the bytes still requested or the room
            // left in an 8192-byte segment. For example, a limit of 8000 caps that read at 192
            // bytes.
            val tail = sink.writableSegment(1)
            val readByteCount = fileHandle.readAt(
                currentOffset,
                tail.data,
                tail.limit,
                minOf(fileOffsetEnd - currentOffset, (8192 - tail.limit).toLong()).toInt()
            )
            if (readByteCount == -1) {
                // Give an untouched segment back to the pool
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop()
                    SegmentPool2.recycle(tail)
                }
                // -1 is returned only when end of file is hit before any byte is read. A partial
                // read returns the count read so far.
                exhausted = position == currentOffset
                break
            }
            tail.limit += readByteCount
            currentOffset += readByteCount
            sink.size += readByteCount
        }
        val result: Long = if (exhausted) -1L else currentOffset - position
        if (result != -1L) {
            this.position += result
        }
        return result
    }

    override fun timeout(): Timeout = Timeout.NONE

    @Throws(IOException::class)
    override fun close() {
        // Closing a second time returns early, so the shared count is never lowered twice.
        if (closed) return
        closed = true
        fileHandle.lock.withLock {
            val openStreamCount = fileHandle.openStreamCount - 1
            fileHandle.openStreamCount = openStreamCount
            // Returning inside withLock still releases the lock, and doClose runs outside the
            // lock.
            if (openStreamCount != 0) return
            if (!fileHandle.closeWhenUnused) return
        }
        fileHandle.doClose()
    }
}

/*
 * Reads bytes at absolute positions from a file held either as a RandomAccessFile (mode 0) or a
 * FileChannel (mode 1). It also reports the file size and closes it. Each operation locks on the
 * instance, so the position set and the read that follows are not interleaved with another call on
 * this object.
 */
package unnamed

import java.io.Closeable
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

class RandomAccessFileSource private constructor(
    private val mode: Int,
    closeable: Closeable
) : BaseFileHandle() {

    /**
     * Holds either handle. Each method casts it by mode.
     */
    private val channel: Closeable

    init {
        this.channel = closeable
    }

    constructor(
        writable: Boolean,
        randomAccessFile: RandomAccessFile
    ) : this(mode = 0, closeable = randomAccessFile)

    constructor(writable: Boolean, fileChannel: FileChannel) : this(mode = 1, closeable = fileChannel)

    override fun close2() = synchronized(this) {
        when(mode) {
            0 -> (channel as RandomAccessFile).close()
            else -> (channel as FileChannel).close()
        }
    }

    /**
     * Keeps reading until length bytes arrive or the file ends. It returns the count read, or -1
     * if nothing was read. For example, length 10 with 4 bytes left reads 4, then hits -1, and
     * returns 4. Length 0 returns 0.
     */
    override fun read2(position: Long, array: ByteArray, offset: Int, length: Int): Int = synchronized(this) {
        val i: Int
        if (mode == 0) {
            val raf = channel as RandomAccessFile
            raf.seek(position)
            var i3 = 0
            while (i3 < length) {
                val read = raf.read(array, offset + i3, length - i3)
                if (read == -1) {
                    // End of file before anything was read
                    if (i3 == 0) {
                        i3 = -1
                    }
                    break
                }
                i3 += read
            }
            i = i3

        } else {
            val fc = channel as FileChannel
            fc.position(position)
            // Limits the buffer to offset..offset+length. Each read fills that window and moves
            // the buffer's position, so the loop never overwrites earlier bytes.
            val wrap = ByteBuffer.wrap(array, offset, length)
            var i2 = 0
            while (i2 < length) {
                val read = fc.read(wrap)
                if (read == -1) {
                    // End of file before anything was read
                    if (i2 == 0) {
                        i2 = -1
                    }
                    break
                }
                i2 += read
            }
            i = i2

        }

        i
    }

    override fun size2(): Long = synchronized(this) {
        if (mode == 0) {
            (channel as RandomAccessFile).length()
        } else {
            (channel as FileChannel).size()
        }
    }
}

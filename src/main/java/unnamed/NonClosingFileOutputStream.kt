package unnamed

import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Implementation of [OutputStream] which writes data to file
 * but does not close it
 */
class NonClosingFileOutputStream(private val stream: FileOutputStream) : OutputStream() {
    override fun write(b: Int) {
        stream.write(b)
    }
    override fun write(b: ByteArray) {
        stream.write(b)
    }
    override fun write(bytes: ByteArray, off: Int, len: Int) {
        stream.write(bytes, off, len)
    }
    /**
     * Leaves the file stream open so its owner can keep writing and close it. Flush still reaches
     * it.
     */
    override fun close() {
        // Do nothing
    }
    override fun flush() {
        stream.flush()
    }
}

/*
 * Lets an extractor move past a track's samples without keeping them. Bytes are read into a fixed
 * scratch buffer and then overwritten, while format and metadata calls do nothing.
 */
package unnamed

import androidx.media3.common.DataReader
import androidx.media3.common.Format
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.TrackOutput.CryptoData

/**
 * A track output that reads and drops all sample data.
 */
class NoOpOutput : TrackOutput {
    private val readBuffer = ByteArray(4096)

    override fun setFormat(format: Format) {}

    override fun readSampleData(input: DataReader, length: Int, allowEndOfInput: Boolean): Int {
        // Each call skips at most 4096 bytes. A request for 10000 bytes reads 4096 and returns
        // that count, so the caller calls again for the rest.
        val bytesToSkipByReading = minOf(readBuffer.size, length)
        val bytesSkipped = input.read(readBuffer, 0, bytesToSkipByReading)
        if (bytesSkipped == androidx.media3.common.C.RESULT_END_OF_INPUT) {
            // The end marker is passed back only when the caller allows end of input; otherwise an
            // EOFException is thrown.
            if (allowEndOfInput) return androidx.media3.common.C.RESULT_END_OF_INPUT
            throw java.io.EOFException()
        }
        return bytesSkipped
    }

    override fun writeSampleData(data: ParsableByteArray, length: Int, part: Int) {
        // Data already in memory is dropped by moving its read position forward by length.
        data.skipBytes(length)
    }

    override fun writeSampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, info: CryptoData?) {}
}

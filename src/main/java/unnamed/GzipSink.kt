package unnamed

import java.io.IOException
import java.util.zip.CRC32
import java.util.zip.Deflater

/**
 * A GZIP (GNU zip) sink on another sink.
 */
class GzipSink(sink: RawSink) : Sink {
  private val bufferedSink: RealBufferedSink
  private val deflater: Deflater
  private val deflaterSink: DeflaterSink
  private val crc: CRC32
  private var closed: Boolean = false

  init  {
    this.crc = CRC32()
    this.bufferedSink = RealBufferedSink(sink)
    // nowrap = true makes the deflater write raw deflate data with no zlib header or trailer,
    // because the gzip header above and the footer written in close() take their place.
    this.deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    this.deflaterSink = DeflaterSink(bufferedSink, deflater)

    // Write the Gzip header directly into the buffer of the bufferedSink.
    val buffer = bufferedSink.buffer

    // magic number
    buffer.writeShort(0x1f8b)

    // compression method
    buffer.writeByte(Deflater.DEFLATED)

    // flags
    buffer.writeByte(0)

    // modification time
    buffer.writeInt(0)

    // extra flags
    buffer.writeByte(0)

    // operating system
    buffer.writeByte(0)
  }

  @Throws(IOException::class)
  override fun write(source: Buffer2, byteCount: Long) {
    run {
      if (byteCount < 0) {
        throw IllegalArgumentException("byteCount < 0: $byteCount")
      }
      if (byteCount == 0L) {
        return
      }

      // Update CRC using the original uncompressed bytes.
      var head = source.head!!
      var remaining = byteCount
      while (remaining > 0) {
        val segmentSize = Math.min(remaining, (head.limit - head.pos).toLong()).toInt()
        crc.update(head.data, head.pos, segmentSize)
        remaining -= segmentSize.toLong()
        head = head.next!!
      }
    }
    // Compress the bytes.
    deflaterSink.write(source, byteCount)
  }

  @Throws(IOException::class)
  override fun flush() {
    deflaterSink.flush()
  }

  override fun timeout(): Timeout {
    return bufferedSink.sink.timeout()
  }

  @Throws(IOException::class)
  override fun close() {
    if (closed) return

    // Throw exceptions (if any) when finishing up the Gzip stream.
    var thrown: Throwable? = null
    // The deflater must be finished and drained before the footer, so the CRC and size follow the
    // last compressed byte.
    try {
      deflaterSink.deflater.finish()
      deflaterSink.deflate(false)
      writeFooter()
    } catch (e: Throwable) {
      thrown = e
    }

    // Each cleanup step runs even if an earlier one threw. Only the first failure is rethrown,
    // after closed is set.
    try {
      deflater.end()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    try {
      bufferedSink.close()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    closed = true

    if (thrown != null) throw thrown
  }

  /** Writes the CRC value and the count of uncompressed bytes, both little-endian. */
  @Throws(IOException::class)
  private fun writeFooter() {
    val crcValue = crc.value.toInt()
    check(!bufferedSink.closed) { "closed" }
    bufferedSink.buffer.writeInt(Bytes.reverseBytes(crcValue))
    bufferedSink.emitCompleteSegments()
    // Int truncation keeps the low 32 bits of the input size: 5 GiB of input is written as 1 GiB.
    val bytesRead = deflater.bytesRead.toInt()
    check(!bufferedSink.closed) { "closed" }
    bufferedSink.buffer.writeInt(Bytes.reverseBytes(bytesRead))
    bufferedSink.emitCompleteSegments()
  }
}

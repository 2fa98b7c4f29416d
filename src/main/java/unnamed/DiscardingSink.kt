package unnamed

import okio.Buffer as Buffer2
import okio.Sink as ByteSink
import okio.Timeout as IoTimeout

/** Sink that drops every byte written to it. */
class DiscardingSink : ByteSink {
    override fun timeout(): IoTimeout = IoTimeout.NONE

    override fun write(source: Buffer2, byteCount: Long) {
        // Skipping consumes byteCount bytes from source, so they are never stored.
        source.skip(byteCount)
    }

    override fun flush() {
    }

    override fun close() {
    }
}
